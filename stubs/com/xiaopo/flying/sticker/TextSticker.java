// Stand-in for the sticker view library's text sticker: text laid out in a fixed box.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    public Rect textRect;
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** The laid-out text; built from text when drawn while null. */
    public StaticLayout staticLayout;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public String text;
    public float maxTextSize;
    public float minTextSize;
    public float lineSpacingMultiplier = 1.0f;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        textRect = new Rect(0, 0, (int) (240 * density), (int) (96 * density));
        maxTextSize = 32 * density;
        minTextSize = 12 * density;
        textPaint.setTextSize(maxTextSize);
    }

    /** The height of text laid out at width and text size. */
    public int getTextHeight(CharSequence text, int width, float size) {
        TextPaint paint = new TextPaint(textPaint);
        paint.setTextSize(size);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, 0.0f, true).getHeight();
    }

    @Override
    public int getWidth() {
        return textRect.width();
    }

    @Override
    public int getHeight() {
        return textRect.height();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (staticLayout == null) {
            staticLayout = new StaticLayout(text, textPaint, textRect.width(), alignment, lineSpacingMultiplier, 0.0f, true);
        }
        canvas.translate(0, (textRect.height() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
    }
}
