// Stand-in for a download listener told when the file is ready.
package app.session;

import java.io.File;

public interface DownloadListener {
    void onFileReady(File file);
}
