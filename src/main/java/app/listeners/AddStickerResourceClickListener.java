package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;

public class AddStickerResourceClickListener implements View.OnClickListener {

    public final CreateLogo activity;
    public final int[] stickerResources;
    public final int index;

    public AddStickerResourceClickListener(CreateLogo activity, int[] stickerResources, int index) {
        this.activity = activity;
        this.stickerResources = stickerResources;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a fresh c.f.a.a.c_2 from stickerResources[index]; no existing sticker
        // is replaced, so copies pile up.
        activity.stickerView.a(
                new c.f.a.a.c_2(ContextCompat.getDrawable(activity, stickerResources[index])));
        activity.stickerView.invalidate();
    }

}
