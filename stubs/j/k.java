// Stand-in for the shrunk name of androidx AppCompatActivity: hands on to the real class; its action bar answers the shrunk setter names.
package j;

import androidx.appcompat.app.AppCompatActivity;

public class k extends AppCompatActivity {

    private SupportActionBar bar;

    @Override
    public SupportActionBar getSupportActionBar() {
        androidx.appcompat.app.ActionBar real = super.getSupportActionBar();
        if (real == null) return null;
        if (bar == null || bar.real != real) bar = new SupportActionBar(real);
        return bar;
    }
}
