// Stand-in for a library's handler of broadcast intents (the receiver's flag 14 target).
package handlers;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
