/*
 * Drives the home flow under Robolectric. start points Globals.imagesPath at a new temporary
 * folder, writes 8×8 PNG bitmaps under the given names and builds MainActivity. It then answers
 * the storage request as granted or refused and returns the MyPhotosFragment that the answer
 * placed in fl_photos. The tests check the entry buttons, the pictures the gallery lists and their
 * order, the empty state, delete all with yes and no, the settings route after a refusal, the
 * viewer with swipes, and the privacy page.
 */
package com.funstick.make_logocrete.stylishlogomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;
import com.funstick.make_logocrete.stylishlogomaker.activity.FullScreenImageActivity;
import com.funstick.make_logocrete.stylishlogomaker.activity.MainActivity;
import com.funstick.make_logocrete.stylishlogomaker.activity.PrivacyPolicyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.database.DatabaseHelper;
import app.listeners.MyPhotosFragment;
import app.utils.Globals;

/** The home screen, the gallery, the viewer and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    /** Puts the pictures in the folder, starts the app and answers the storage request. */
    private MyPhotosFragment start(boolean allow, String... pictures) throws Exception {
        // Set before the activity is built so the app reads the temporary folder, which the
        // TemporaryFolder rule deletes after each test.
        Globals.imagesPath = temp.newFolder().getPath();
        for (String name : pictures) {
            try (FileOutputStream out = new FileOutputStream(new File(Globals.imagesPath, name))) {
                // Every file gets the same PNG bytes whatever its name, so only the name can
                // decide whether the gallery lists it.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Pops any activity start queued during setup, so later getNextStartedActivity calls see
        // only starts made by the test.
        shadowOf(activity).getNextStartedActivity();
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(permissions);
        }
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, with one result
        // for each of the two permissions asked.
        int result = allow ? 0 : -1;
        // MainActivity answers this by putting a new fragment into fl_photos, which is why the
        // fragment is looked up only afterwards.
        activity.onRequestPermissionsResult(MyPhotosFragment.REQUEST_CODE, permissions, new int[]{result, result});
        idle();
        return (MyPhotosFragment) activity.getFragmentManager().findFragmentById(R.id.fl_photos);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down and an up 50 ms apart at the same height, so only the horizontal move from
     * fromX to toX counts.
     */
    private static void swipe(View view, float fromX, float toX) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void startShowsGalleryAndEntries() throws Exception {
        assertNotNull(start(true));
        activity.findViewById(R.id.btn_create_logo).performClick();
        assertEquals(CreateLogo.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_privacy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsPicturesInCodeOrderInTwoColumns() throws Exception {
        start(true, "img_10.png", "img_2.png", "photo.jpg", "logo.jpeg", "upper.PNG", "note.txt");
        // upper.PNG and note.txt are expected to be left out, and img_2.png to come before
        // img_10.png.
        assertEquals(List.of("photo.jpg", "logo.jpeg", "img_2.png", "img_10.png"),
                Globals.imageList.stream().map(File::getName).toList());
        RecyclerView grid = activity.findViewById(R.id.rcv_images);
        assertEquals(2, grid.getNumColumns());
        assertEquals(4, grid.getChildCount());
    }

    @Test
    public void emptyFolderShowsEmptyLayout() throws Exception {
        MyPhotosFragment fragment = start(true, "note.txt");
        // A folder holding only a non-picture file counts as empty: the empty layout shows and
        // delete all is disabled.
        assertEquals(View.VISIBLE, fragment.emptyLayout.getVisibility());
        assertEquals(View.GONE, fragment.photosLayout.getVisibility());
        assertFalse(fragment.deleteAllButton.isEnabled());
    }

    @Test
    public void deleteAllAfterYes() throws Exception {
        MyPhotosFragment fragment = start(true, "a.png", "b.jpg");
        ContentValues row = new ContentValues();
        row.put("path", "a.png");
        // DatabaseHelper.openHelper is set only in DatabaseHelper's constructor, so this line
        // relies on the app having built one during start.
        DatabaseHelper.openHelper.getWritableDatabase().insert("Favourite_Images", null, row);

        fragment.deleteAllButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, new File(Globals.imagesPath).list().length);

        fragment.deleteAllButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Yes must remove the folder itself, clear Favourite_Images and switch the fragment to its
        // empty state.
        assertFalse(new File(Globals.imagesPath).exists());
        assertEquals(0, DatabaseUtils.queryNumEntries(DatabaseHelper.openHelper.getReadableDatabase(), "Favourite_Images"));
        assertEquals(View.VISIBLE, fragment.emptyLayout.getVisibility());
        assertFalse(fragment.deleteAllButton.isEnabled());
    }

    @Test
    public void refusedPermissionOpensSettingsAndGrantShowsPictures() throws Exception {
        MyPhotosFragment fragment = start(false, "a.png");
        // A refusal is expected to show this dialog, whose negative button opens this app's
        // details page in the system settings.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permissions Required", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), intent.getData());
        // Granting afterwards and cycling pause and resume must show the pictures with no new
        // permission answer, so the check has to run again on resume.
        shadowOf(activity.getApplication()).grantPermissions(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        controller.pause().resume();
        assertEquals(View.VISIBLE, fragment.photosLayout.getVisibility());
        assertTrue(fragment.deleteAllButton.isEnabled());
    }

    @Test
    public void tapOpensViewerAndSwipeTurnsPages() throws Exception {
        start(true, "c.png", "b.png", "a.png");
        ((ViewGroup) activity.findViewById(R.id.rcv_images)).getChildAt(1).performClick();
        // The tap on grid child 1 must start the viewer, which opens on page 1 because it reads
        // Globals.currentPosition.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        FullScreenImageActivity viewer = Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp_images);
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(((ImageView) ((ViewGroup) pager.getCurrentView()).getChildAt(0)).getDrawable());
        // Going from 300 to 50 gives dx = −250, a leftward move past the touch slop with no
        // vertical change, so the pager turns forward from 1 to 2.
        swipe(pager, 300, 50);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, viewer.page);
        assertEquals(2, Globals.currentPosition);
        // Two rightward swipes step back from 2 to 1 to 0, and Globals.currentPosition follows.
        swipe(pager, 50, 300);
        swipe(pager, 50, 300);
        assertEquals(0, Globals.currentPosition);
    }

    @Test
    public void privacyShowsPolicyAndBackFinishes() {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertTrue(((TextView) privacy.findViewById(R.id.tv_policy)).getText().toString().contains("sends nothing"));
        privacy.findViewById(R.id.btn_back).performClick();
        assertTrue(privacy.isFinishing());
    }
}
