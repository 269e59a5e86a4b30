// Stand-in: the browser-tab intent an authorization request is shown in (passed through, never read).
package lt;

public class r {
}
