// Stand-in for the image loader's resource opener: opens and closes a raw resource of one data class.
package app.device;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceDataSource {
    Class<?> getDataClass();

    Object loadResource(int resourceId, Resources.Theme theme, Resources resources);

    void closeResource(Object resource) throws IOException;
}
