// Stand-in for Firebase's event subscriber type under the name the code uses (plain).
package events;

public interface ListenerHost {
}
