// Stand-in for a compose-runtime callback under the name the decompiler left (a renderer piece): one call, a().
package runtime;

public interface Callback {
    void a();
}
