// Stand-in for a download listener told when the file is ready.
package app.session;

import java.io.File;

public interface MessagingListener {
    void onFileReady(File file);
}
