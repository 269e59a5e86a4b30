/*
 * Adds a no-argument reject call to the CheckHandler setter.
 */
package callbacks;

public interface RejectableCheckHandler extends CheckHandlerAware {
    void reject();
}
