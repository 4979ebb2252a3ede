// Stand-in for the support library's AppCompatActivity (appcompat-v7), which can't be had in this
// build: the lifecycle classes under it are not served. It is a plain framework Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Lacks AppCompat's delegate and support action bar.
 */
public class AppCompatActivity extends Activity {
}
