// Stand-in for glide's RequestManager as the shrinker left it (n_2): q = setDefaultRequestOptions, n = load(url), and the load's z = into(view).
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public final class n_2 {
    public final RequestManager manager;

    n_2(RequestManager manager) {
        this.manager = manager;
    }

    /** setDefaultRequestOptions */
    public n_2 q(RequestOptions options) {
        manager.setDefaultRequestOptions(options);
        return this;
    }

    /** load */
    public Load n(String url) {
        return new Load(manager.load(url));
    }

    public static final class Load {
        public final RequestBuilder<Drawable> builder;

        Load(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        /** into */
        public void z(ImageView view) {
            builder.into(view);
        }
    }
}
