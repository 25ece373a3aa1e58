// Stand-in for the sticker view library's StickerView: draws its stickers; a touch picks the
// topmost sticker under the finger and a drag moves it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import c.f.a.a.f;

public class StickerView extends View {
    /** The stickers, bottom first. */
    public final List<f> e = new ArrayList<f>();
    /** The sticker being handled, or null. */
    public f y;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the sticker in the centre and makes it the handled one. */
    public void a(f sticker) {
        sticker.g.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        e.add(sticker);
        y = sticker;
        invalidate();
    }

    public f getCurrentSticker() {
        return y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (f sticker : e) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            y = null;
            for (int n = e.size() - 1; n >= 0 && y == null; n--) {
                if (e.get(n).contains(event.getX(), event.getY())) {
                    y = e.get(n);
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && y != null) {
            y.g.postTranslate(event.getX() - lastX, event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }
}
