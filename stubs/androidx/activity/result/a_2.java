// The activity result under the shrunk name its readers cast to (a = result code, b = data), handing on to androidx ActivityResult.
package androidx.activity.result;

import android.content.Intent;

public class a_2 extends ActivityResult {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        super(resultCode, data);
        this.a = resultCode;
        this.b = data;
    }

    /** The result in the form its readers take. */
    public static a_2 of(ActivityResult result) {
        return result instanceof a_2 ? (a_2) result : new a_2(result.getResultCode(), result.getData());
    }
}
