// Stand-in for the emoji library's metadata loader callback (shrunk name): told when loading ends.
package com.bumptech.glide;

public abstract class d_2 {
    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable error);
}
