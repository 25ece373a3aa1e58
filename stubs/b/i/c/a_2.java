// Stand-in for the shrunk support library's context helpers; hands on to the platform's Context.
package b.i.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    /** Whether the permission is granted, as PackageManager.PERMISSION_GRANTED or _DENIED. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
