package app.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public class Globals {
    /** The folder of saved pictures, under the shared Pictures directory. */
    public static String imagesPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Logo Maker").getPath();
    public static String currentScreen;
    /** The picture that FullScreenImageActivity shows. */
    public static int currentPosition;
    /** The pictures that the gallery lists, in its order. */
    public static ArrayList<File> imageList = new ArrayList<File>();
}
