// Stand-in: the gesture-detector holder (GestureDetectorCompat) under the name the shrinker left.
package el;

import android.view.GestureDetector;

public class i_2 {
    public GestureDetector a_4;
}
