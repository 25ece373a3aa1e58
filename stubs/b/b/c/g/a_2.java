// Stand-in for the shrunk support library's alert dialog builder; hands on to android.app.AlertDialog.
package b.b.c.g;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class a_2 {
    public final AlertController.b_2 a = new AlertController.b_2();
    private final Context context;
    private final int theme;

    public a_2(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(context, theme)
                .setMessage(a.f)
                .setPositiveButton(a.g, a.h)
                .setNegativeButton(a.i, a.j)
                .create();
    }
}
