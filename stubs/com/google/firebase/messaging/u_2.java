// Stand-in for a four-slot holder the shrinker merged under this name: for SupportedDevicesActivity it is the device's info (a manufacturer, b market name, c codename, d model).
package com.google.firebase.messaging;

public class u_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public u_2() {
    }

    public u_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
