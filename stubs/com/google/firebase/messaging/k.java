// Stand-in for a Firebase Messaging holder under the name the shrinker left (the notification part of a message: a title, b body).
package com.google.firebase.messaging;

public class k {
    public Object a;
    public Object b;

    public k(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
