package app.listeners;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.funstick.make_logocrete.stylishlogomaker.activity.FullScreenImageActivity;

public class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final FullScreenImageActivity activity;

    public PhotoPageChangeListener(FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.e("TAG", "onPageScrolled");
        // Runs on every onPageScrolled, which can fire many times during one swipe; the other two
        // callbacks do nothing.
        FullScreenImageActivity.setPage(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
