// The top-banner alert under the shrunk name some screens use: its options are yq.c_2 (field b), v() shows it,
// t(int) sets the message from a string resource; handing on to alert.AlertBuilder.
package wv;

import android.app.Activity;

import alert.AlertBuilder;
import alertconfig.AlertParams;
import yq.c_2;

public class q0_2 extends AlertBuilder {
    public final c_2 b = new c_2();

    public q0_2(Activity activity) {
        super(activity);
    }

    public q0_2 t(int messageRes) {
        setMessage(messageRes);
        return this;
    }

    public void v() {
        AlertParams p = params;
        if (b.a != null) p.title = b.a;
        if (b.b != null) p.text = b.b;
        p.icon = b.c;
        p.backgroundColor = b.d;
        p.titleColor = b.e;
        p.messageColor = b.f;
        p.duration = b.g;
        show();
    }
}
