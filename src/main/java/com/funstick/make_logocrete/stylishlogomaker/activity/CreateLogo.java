/*
 * Builds the logo editor screen. onCreate finds the sticker view, the text input and its layout,
 * then fills five horizontal strips from the arrays below. Each item gets a listener that receives
 * this activity, the whole array and the item's own index. The text button only reveals the input
 * layout, while applying and clearing go to their own listeners. Back opens an exit dialog whose
 * two buttons either finish the activity or dismiss the dialog.
 */
package com.funstick.make_logocrete.stylishlogomaker.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.funstick.make_logocrete.stylishlogomaker.R;
import com.xiaopo.flying.sticker.StickerView;

import app.listeners.AddStickerClickListener;
import app.listeners.AddStickerResourceClickListener;
import app.listeners.ApplyTextListener;
import app.listeners.BackgroundListener;
import app.listeners.ClearTextListener;
import app.listeners.ColorApplyListener;
import app.listeners.DismissDialogListener;
import app.listeners.FinishDialogListener;
import app.listeners.FontApplyListener;

/**
 * The logo editor: stickers, text, background, colour and font from palettes.
 */
public class CreateLogo extends Activity {
    public StickerView stickerView;
    public EditText textInput;
    public LinearLayout textInputLayout;
    public int[] stickers = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3};
    public int[] shapes = {R.drawable.shape_1, R.drawable.shape_2, R.drawable.shape_3};
    public int[] backgrounds = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};
    /**
     * Order matters: a listener's index and the item's position in its strip are the same, so
     * colour index 1 is RED and index 3 is BLUE.
     */
    public int[] colors = {Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};
    /**
     * These are asset paths for Typeface.createFromAsset in onCreate, so each must exist under the
     * app's assets or building the font strip fails.
     */
    public String[] fonts = {"fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf", "fonts/DejaVuSerif-Bold.ttf"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_logo);
        stickerView = findViewById(R.id.sv_sticker);
        textInput = findViewById(R.id.et_text);
        textInputLayout = findViewById(R.id.ll_text_input);
        findViewById(R.id.btn_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textInputLayout.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.btn_apply).setOnClickListener(new ApplyTextListener(this));
        findViewById(R.id.btn_clear).setOnClickListener(new ClearTextListener(this));

        // Items are added in array order, so child i of each strip matches entry i, which
        // EditorTest relies on when it taps by index.
        for (int i = 0; i < stickers.length; i++) {
            addItem(R.id.ll_stickers, imageItem(stickers[i]), new AddStickerClickListener(this, stickers, i));
        }
        for (int i = 0; i < shapes.length; i++) {
            addItem(R.id.ll_shapes, imageItem(shapes[i]), new AddStickerResourceClickListener(this, shapes, i));
        }
        for (int i = 0; i < backgrounds.length; i++) {
            addItem(R.id.ll_backgrounds, imageItem(backgrounds[i]), new BackgroundListener(this, backgrounds, i));
        }
        for (int i = 0; i < colors.length; i++) {
            View item = new View(this);
            item.setBackgroundColor(colors[i]);
            addItem(R.id.ll_colors, item, new ColorApplyListener(this, colors, i));
        }
        for (int i = 0; i < fonts.length; i++) {
            TextView item = new TextView(this);
            item.setText("Abc");
            item.setTypeface(Typeface.createFromAsset(getAssets(), fonts[i]));
            addItem(R.id.ll_fonts, item, new FontApplyListener(this, fonts, i));
        }
    }

    private ImageView imageItem(int resource) {
        ImageView item = new ImageView(this);
        item.setImageResource(resource);
        return item;
    }

    /** Puts a palette item into the strip paletteId, with its listener. */
    private void addItem(int paletteId, View item, View.OnClickListener listener) {
        // Each palette item is a 40 dp square, for example 60 pixels at density 1.5; the 4-pixel
        // margins are not scaled by density.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        // paletteId must name a LinearLayout in the inflated layout, or the cast on the next line
        // throws.
        item.setOnClickListener(listener);
        ((LinearLayout) findViewById(paletteId)).addView(item, params);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never closes the editor directly; a new dialog is built on
        // each press.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new FinishDialogListener(this, dialog));
        dialog.findViewById(R.id.btn_no).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }
}
