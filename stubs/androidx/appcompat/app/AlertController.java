// Stand-in for the shrunk support library's AlertController; only its parameter holder is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** What the dialog builder b.b.c.g.a_2 shows: message, positive and negative buttons. */
    public static class b_2 {
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
