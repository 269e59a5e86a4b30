// Stand-in for the dynamic-link service client: the pending link is the link in the intent that opened the screen.
package links;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import dynamiclink.PendingLinkResult;
import linkmodel.DeepLinkInfo;

public final class DeepLinkClient {
    private static final DeepLinkClient INSTANCE = new DeepLinkClient();

    public static DeepLinkClient getInstance() {
        return INSTANCE;
    }

    public Task<PendingLinkResult> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return Tasks.forResult(new PendingLinkResult(data == null ? null : new DeepLinkInfo(data.toString())));
    }
}
