// Stand-in for the shrunk support library's fragment host; it only holds the host's Context.
package b.n.b;

import android.content.Context;

public class z {
    public Context c;
}
