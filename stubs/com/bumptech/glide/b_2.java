// Stand-in for glide's Glide entry points as the shrinker left them (b_2): d(context) = Glide.with(context); b(context).c/d(context) = the request manager retriever's get(context).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** Glide.with */
    public static n_2 d(Context context) {
        return new n_2(Glide.with(context));
    }

    /** Glide.get(context).getRequestManagerRetriever() */
    public static Retriever b(Context context) {
        return new Retriever();
    }

    public static final class Retriever {
        /** get(context) */
        public n_2 c(Context context) {
            return d(context);
        }

        /** get(context) */
        public n_2 d(Context context) {
            return b_2.d(context);
        }
    }
}
