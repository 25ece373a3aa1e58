/*
 * Shows the files in Globals.imageList as pages of a ViewPager, starting at
 * Globals.currentPosition. The adapter reads the shared list on every call instead of keeping a
 * copy, and it builds each page's ImageView from the file's path. The page-change listener gets
 * this activity. HomeTest expects both page and Globals.currentPosition to follow each swipe.
 */
package com.funstick.make_logocrete.stylishlogomaker.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.funstick.make_logocrete.stylishlogomaker.R;

import app.listeners.PhotoPageChangeListener;
import app.utils.Globals;

/**
 * Shows Globals.imageList one picture a page, opened at Globals.currentPosition.
 */
public class FullScreenImageActivity extends Activity {
    public ViewPager viewPager;
    /** The page now shown. */
    public int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        viewPager = findViewById(R.id.vp_images);
        viewPager.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return Globals.imageList.size();
            }

            @Override
            public Object getItem(int position) {
                return Globals.imageList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = new ImageView(FullScreenImageActivity.this);
                // convertView is ignored, so a fresh view is decoded each time a page is asked
                // for.
                imageView.setImageDrawable(Drawable.createFromPath(Globals.imageList.get(position).getPath()));
                return imageView;
            }
        });
        // Added before setCurrentItem, so any page-change callback from the jump to the opening
        // position reaches the listener.
        viewPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        viewPager.setCurrentItem(Globals.currentPosition);
    }

    /**
     * Records the position both on the activity and in Globals, so the next viewer opens where
     * this one stopped; after turning to page 2, both hold 2.
     */
    public static void setPage(FullScreenImageActivity activity, int position) {
        activity.page = position;
        Globals.currentPosition = position;
    }
}
