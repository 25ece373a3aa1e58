/*
 * Runs the home screen. onCreate wires the two entry buttons to this activity and asks for storage
 * read and write permissions under MyPhotosFragment.REQUEST_CODE. The gallery appears only when
 * the answer arrives: a fresh MyPhotosFragment is placed in fl_photos and then receives that
 * answer to act on.
 */
package com.funstick.make_logocrete.stylishlogomaker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.funstick.make_logocrete.stylishlogomaker.R;

import app.listeners.MyPhotosFragment;

/**
 * The home screen: the gallery, the entries to the editor and the privacy page, and delete all.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_create_logo).setOnClickListener(this);
        findViewById(R.id.btn_privacy).setOnClickListener(this);
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, MyPhotosFragment.REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons above use this listener, so any id other than btn_privacy opens the
        // editor.
        startActivity(new Intent(this, v.getId() == R.id.btn_privacy ? PrivacyPolicyActivity.class : CreateLogo.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        showPhotos().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private MyPhotosFragment showPhotos() {
        MyPhotosFragment fragment = new MyPhotosFragment();
        // commitNow attaches the fragment before the permission answer is handed to it; each
        // answer replaces the previous fragment.
        getFragmentManager().beginTransaction().replace(R.id.fl_photos, fragment).commitNow();
        return fragment;
    }
}
