// Stand-in for a Firebase Messaging internal under the name the shrinker left: something that takes an Intent.
package com.google.firebase.messaging;

import android.content.Intent;

public interface h_2 {
    void a(Intent intent);
}
