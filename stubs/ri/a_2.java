// Stand-in for the session-replay SDK's entry point under the name the shrinker left (plain): setup keeps the configuration; nothing is recorded.
package ri;

import android.app.Application;

public final class a_2 {
    public static final a_2 a = new a_2();

    public Application application;
    public b_2 config;

    public void setup(Application application, b_2 config) {
        this.application = application;
        this.config = config;
    }
}
