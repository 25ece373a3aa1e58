// Stand-in for the sticker view library's image sticker: a Drawable drawn at its intrinsic size.
package c.f.a.a;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class c_2 extends f {
    public Drawable j;

    public c_2(Drawable drawable) {
        // Its own copy, so that a colour filter on this sticker leaves others from the same art alone.
        j = drawable.mutate();
    }

    @Override
    public int getWidth() {
        return j.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return j.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        j.setBounds(0, 0, getWidth(), getHeight());
        j.draw(canvas);
    }
}
