/*
 * Shows the image files saved in Globals.imagesPath as a two-column grid and opens the full-screen
 * viewer when one is tapped. loadImages rebuilds imageFiles and Globals.imageList from disk,
 * replaces the adapter, and switches between the grid and empty layouts. The delete-all button
 * opens a confirmation dialog. On "Yes" it deletes the files, clears the Favourite_Images table
 * and reloads. The views and button must be set up in onCreateView before onResume calls
 * loadImages, and images load only when both storage permissions are granted.
 */
package app.listeners;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ImageAdapter;
import app.database.DatabaseHelper;
import app.utils.Globals;

import com.funstick.make_logocrete.stylishlogomaker.R;
import com.funstick.make_logocrete.stylishlogomaker.activity.FullScreenImageActivity;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyPhotosFragment extends Fragment implements View.OnClickListener {

    public static final int REQUEST_CODE = 0;
    /**
     * Holds the current listing sorted newest name first. It is cleared again after delete-all, so
     * it does not always match the grid.
     */
    public ArrayList<File> imageFiles = new ArrayList<File>();
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    /**
     * The raw result of the last listFiles call, reset to null at the start of each load.
     */
    public File[] files;
    public ImageAdapter imageAdapter;
    public RelativeLayout photosLayout;
    public LinearLayout emptyLayout;
    public DatabaseHelper dbHelper;
    /**
     * Set by the adapter's click callback and read by openFullScreenImage, so it always refers to
     * the last tapped item.
     */
    public int position;
    public ImageView deleteAllButton;
    /**
     * Rebuilt on every checkStoragePermissions call to hold only the permissions that are still
     * denied.
     */
    public List<String> missingPermissions = new ArrayList<String>();

    @Override
    public void onResume() {
        super.onResume();
        // Without both permissions the grid is not reloaded on resume and keeps whatever it last
        // showed.
        if (checkStoragePermissions()) {
            Globals.currentScreen = "MyPhotosFragment";
            loadImages();
        }
    }

    @Override
    public void onClick(View v) {

        // Only the delete-all id is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.iv_all_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
            builder.setMessage("Are you sure want to delete all photos ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Each file is deleted by its own path. Each pass also tries to remove the
                    // images folder, and File.delete on a folder succeeds only once it is empty,
                    // so the folder can only go after its last file.
                    for (int i = 0; i < imageFiles.size(); i++) {
                        File file = new File(String.valueOf(imageFiles.get(i)));
                        file.delete();
                        imageFiles.get(i).delete();
                        forceDelete(new File(Globals.imagesPath));
                    }

                    // The in-memory list is emptied even if some files could not be deleted.
                    imageFiles.clear();

                    //delete images from database
                    SQLiteDatabase database = DatabaseHelper.database = DatabaseHelper.openHelper.getReadableDatabase();

                    try {
                        // A null where clause removes every row in the table, not just rows for
                        // the deleted files.
                        database.delete("Favourite_Images", null, null);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    SQLiteDatabase database1 = DatabaseHelper.database = DatabaseHelper.openHelper.getReadableDatabase();
                    long count = DatabaseUtils.queryNumEntries(database1, "Favourite_Images");
                    // If the row count is zero after the delete, the empty-state layout is shown
                    // and the button is disabled.
                    if (count == 0) {
                        deleteAllButton.setAlpha(0.5f);
                        deleteAllButton.setEnabled(false);
                        photosLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // imageFiles was cleared just above, so this branch runs on every confirmed
                    // delete.
                    if (imageFiles.size() == 0) {
                        deleteAllButton.setAlpha(0.5f);
                        deleteAllButton.setEnabled(false);
                        photosLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // Re-reads the disk, so any file that survived deletion shows up again and the
                    // grid layout returns. If the folder is gone, the empty state stays.
                    loadImages();
                    // Tell the adapter's observers that the data changed
                    imageAdapter.notifyDataSetChanged();
                    // The adapter reads Globals.imageList, not imageFiles, so clearing this list
                    // does not empty the grid.
                    imageFiles.clear();

                    dialog.cancel();
                }

                // Tries three ways in turn, each only if the file still exists: a plain delete, a
                // delete through the canonical path, then Context.deleteFile, which looks the name
                // up among the app's private files.
                private void forceDelete(File fileOrDirectory) {
                    fileOrDirectory.delete();
                    if (fileOrDirectory.exists()) {
                        try {
                            fileOrDirectory.getCanonicalFile().delete();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (fileOrDirectory.exists()) {
                            getActivity().deleteFile(fileOrDirectory.getName());
                        }
                    }
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            builder.create().show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_photo, container, false);

        // Setup runs with or without the permissions: the resume hook's loadImages and the
        // delete dialog rely on the views and button set here.
        dbHelper = new DatabaseHelper(getActivity());
        initViews(view);
        // The button is looked up through the activity, not the inflated view, so the id must exist
        // in that layout.
        deleteAllButton = getActivity().findViewById(R.id.iv_all_delete);
        // The fragment itself is the listener, so onClick receives the button and must check its
        // id.
        deleteAllButton.setOnClickListener(this);
        // Only records the current screen; no permission request is made here.
        if (checkStoragePermissions()) {
            Globals.currentScreen = "MyPhotosFragment";
        }

        return view;
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rcv_images);
        // A fixed column count of 2.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        photosLayout = view.findViewById(R.id.rl_my_photos);
        emptyLayout = view.findViewById(R.id.ll_no_photos);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Shows the settings dialog only if a permission is still missing and no rationale is to be
        // shown for either.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Both rationales false after a denial usually means the user chose not to be asked
            // again, so the dialog sends them to the app's system settings page instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new AlertDialog.Builder(getContext())
                        .setTitle("Permissions Required")
                        .setMessage("Please allow permission for storage")
                        .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                            // The button labelled "Cancel" just closes the dialog. The one
                            // labelled "Ok" opens settings.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The package: URI points the settings screen at this app's own
                                // details page.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getActivity().getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
    }

    /**
     * Returns true only when both storage permissions are granted. Any that are denied are left in
     * missingPermissions in write-then-read order.
     */
    public final boolean checkStoragePermissions() {
        missingPermissions.clear();
        int write_permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read_permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (write_permission != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (read_permission != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (missingPermissions.isEmpty()) {
            return true; //means granted
        } else {
            return false; //means denied
        }
    }

    /**
     * Passes no extras: the viewer gets its index through Globals.currentPosition and its list
     * through Globals.imageList.
     */
    public final void openFullScreenImage() {
        Intent intent = new Intent(getActivity(), FullScreenImageActivity.class);
        Globals.currentScreen = "MyPhotosFragment";
        Globals.currentPosition = position;
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Rebuilds both image lists from the folder and swaps in a new adapter. The button and layout
     * states are set to match: enabled with the grid if at least one image exists, otherwise
     * disabled and faded with the empty layout.
     */
    public final void loadImages() {
        //create a File object for the folder
        File directory = new File(Globals.imagesPath);
        //create a path match so we only find the files we want, in this case a jpg or png
        FilenameFilter imageFilter = new FilenameFilter() {
            public boolean accept(File directory, String fileName) {
                // endsWith is case-sensitive, so names such as "a.JPG" or "b.PNG" are not listed.
                return fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png");
            }
        };

        imageFiles.clear();
        Globals.imageList.clear();
        files = null;
        if (directory.exists()) {
            // Only the top level of the folder is listed; subfolders are not searched.
            files = directory.listFiles(imageFilter);
            //if files actually contains any images
            if (files.length > 0) {
                photosLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                deleteAllButton.setAlpha(1.0f);
                deleteAllButton.setEnabled(true);
                //then add them to our image array that we use for populating the grid view layout
                for (int i = 0; i < files.length; i++) {
                    imageFiles.add(files[i]);
                }
                // File compares by path string, so this is descending name order. For example,
                // "img_2.jpg" comes before "img_10.jpg" because '2' > '1'.
                Collections.sort(imageFiles, Collections.<File>reverseOrder());

                // Globals.imageList is the shared copy that the adapter and the full-screen viewer
                // index into.
                Globals.imageList.addAll(imageFiles);

                //create the adapter
                imageAdapter = new ImageAdapter(getActivity(), Globals.imageList
                        , new ImageAdapter.ItemClickListener() {
                    public void onItemClick(int clickedPosition) {
                        position = clickedPosition;
                        openFullScreenImage();
                    }
                });
                recyclerView.setAdapter(imageAdapter);
            } else {
                imageFiles.clear();
                deleteAllButton.setAlpha(0.5f);
                deleteAllButton.setEnabled(false);
                photosLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A missing folder is treated like an empty one.
            imageFiles.clear();
            deleteAllButton.setAlpha(0.5f);
            deleteAllButton.setEnabled(false);
            photosLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }
}
