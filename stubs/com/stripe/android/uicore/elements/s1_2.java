// A payment-form element spec under the name the shrinker left (plain): its key and two values.
package com.stripe.android.uicore.elements;

public final class s1_2 {
    public final String key;
    public final String first;
    public final String second;

    public s1_2(String key, String first, String second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }
}
