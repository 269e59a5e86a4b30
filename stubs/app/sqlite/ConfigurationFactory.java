// Stand-in for the SQLite open-helper factory: builds a helper from a configuration.
package app.sqlite;

import app.config.OpenHelperConfiguration;

public interface ConfigurationFactory {
    OpenHelper buildConfiguration(OpenHelperConfiguration state);
}
