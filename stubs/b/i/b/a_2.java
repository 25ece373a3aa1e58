// Stand-in for the shrunk support library's activity helpers; hands on to the platform's Activity.
package b.i.b;

import android.app.Activity;

public class a_2 {
    public static boolean e(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
