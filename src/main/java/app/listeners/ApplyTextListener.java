package app.listeners;

import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.Toast;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;
import com.xiaopo.flying.sticker.TextSticker;

public class ApplyTextListener implements View.OnClickListener {
    public final CreateLogo activity;

    public ApplyTextListener(CreateLogo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty input adds nothing and only shows a toast; the input field stays visible.
        if (activity.textInput.getText().toString().length() > 0) {
            TextSticker textSticker = new TextSticker(activity);
            textSticker.text = activity.textInput.getText().toString();
            textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
            // Resize text on Apply
            int height = textSticker.textRect.height();
            int width = textSticker.textRect.width();
            String text = textSticker.text;

            // Fitting runs only when textRect has a positive area; otherwise staticLayout is not rebuilt
            // here.
            if (text != null && text.length() > 0 && height > 0 && width > 0) {
                float textSize = textSticker.maxTextSize;
                if (textSize > 0) {
                    int textHeight = textSticker.getTextHeight(text, width, textSize);
                    // Steps the size down by 2 and clamps at minTextSize. For example, with
                    // maxTextSize = 30 and minTextSize = 21 it tries 28, 26, 24, 22, then 21, and
                    // stops there even if the text is still too tall.
                    while (textHeight > height && textSize > textSticker.minTextSize) {
                        textSize = Math.max(textSize - 2, textSticker.minTextSize);
                        textHeight = textSticker.getTextHeight(text, width, textSize);
                    }
                    // Still too tall at the minimum size: cut the last visible line and add an ellipsis
                    if (textSize == textSticker.minTextSize && textHeight > height) {
                        TextPaint textPaintClone = new TextPaint(textSticker.textPaint);
                        textPaintClone.setTextSize(textSize);
                        StaticLayout layout = new StaticLayout(text, textPaintClone, width, Layout.Alignment.ALIGN_NORMAL, textSticker.lineSpacingMultiplier, 0.0f, false);
                        if (layout.getLineCount() > 0) {
                            int lastLine = layout.getLineForVertical(height) - 1;
                            if (lastLine >= 0) {
                                int start = layout.getLineStart(lastLine);
                                int end = layout.getLineEnd(lastLine);
                                float lineWidth = layout.getLineWidth(lastLine);
                                float ellipsisWidth = textPaintClone.measureText("\u2026");
                                // Drops one character from the end on each pass until the line
                                // plus the ellipsis fits the width.
                                while (width < lineWidth + ellipsisWidth) {
                                    lineWidth = textPaintClone.measureText(text.subSequence(start, --end + 1).toString());
                                }
                                textSticker.text = text.subSequence(0, end) + "\u2026";
                            }
                        }
                    }
                    // staticLayout is rebuilt from text, which may now end with the ellipsis, at the
                    // fitted size.
                    textSticker.textPaint.setTextSize(textSize);
                    textSticker.staticLayout = new StaticLayout(textSticker.text, textSticker.textPaint, textSticker.textRect.width(), textSticker.alignment, textSticker.lineSpacingMultiplier, 0.0f, true);
                }
            }

            textSticker.textPaint.setColor(Color.BLACK);
            activity.stickerView.addSticker(textSticker);
            activity.stickerView.invalidate();
            // The input is cleared and hidden only after the sticker has been added.
            activity.textInput.setText("");
            activity.textInputLayout.setVisibility(View.GONE);
        } else {
            Toast.makeText(activity, "No Input", Toast.LENGTH_SHORT).show();
        }
    }

}
