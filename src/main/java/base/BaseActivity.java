package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens: an AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
