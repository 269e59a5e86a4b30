package base;

/**
 * The base of the app's screens: an AppCompatActivity (j.k) whose action bar answers the setter
 * names the screens call.
 */
public class BaseActivity extends j.k {
}
