// Stand-in for a Firebase Messaging internal task under the name the shrinker left: work that yields a value.
package com.google.firebase.messaging;

public interface r {
    Object a() throws Exception;
}
