package progress;

/**
 * Told how far a progress animation has got (0 to 1).
 */
public interface ProgressListener {
    void onProgressChanged(float progress);
}
