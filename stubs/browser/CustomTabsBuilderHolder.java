// Stand-in for the shrunk Custom Tabs intent builder: build() gives a launcher that opens the URL with a VIEW intent.
package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CustomTabsBuilderHolder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);

    public CustomTabsBuilderHolder build() {
        return this;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
