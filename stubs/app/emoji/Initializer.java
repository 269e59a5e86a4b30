// Stand-in for the emoji library's metadata loader: starts loading and reports to the callback.
package app.emoji;

public interface Initializer {
    void initialize(com.bumptech.glide.d_2 callback);
}
