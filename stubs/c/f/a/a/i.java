// Stand-in for the sticker view library's text sticker: text laid out in a fixed box.
package c.f.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class i extends f {
    /** The text box. */
    public Rect l;
    public TextPaint m = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** The laid-out text; built from q when drawn while null. */
    public StaticLayout o;
    public Layout.Alignment p = Layout.Alignment.ALIGN_CENTER;
    /** The text. */
    public String q;
    /** Largest and smallest text size. */
    public float r;
    public float s;
    /** Line spacing multiplier. */
    public float t = 1.0f;

    public i(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        l = new Rect(0, 0, (int) (240 * density), (int) (96 * density));
        r = 32 * density;
        s = 12 * density;
        m.setTextSize(r);
    }

    /** The height of text laid out at width and text size. */
    public int l(CharSequence text, int width, float size) {
        TextPaint paint = new TextPaint(m);
        paint.setTextSize(size);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, t, 0.0f, true).getHeight();
    }

    @Override
    public int getWidth() {
        return l.width();
    }

    @Override
    public int getHeight() {
        return l.height();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (o == null) {
            o = new StaticLayout(q, m, l.width(), p, t, 0.0f, true);
        }
        canvas.translate(0, (l.height() - o.getHeight()) / 2f);
        o.draw(canvas);
    }
}
