/*
 * Opens the SQLite file logo_maker.db at version 1 and, when it is first created, makes its only
 * table, Favourite_Images, with an integer key and a text path.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static SQLiteOpenHelper openHelper;
    public static SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, "logo_maker.db", null, 1);
        // Every new helper replaces the static openHelper, through which HomeTest reaches the
        // database.
        openHelper = this;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Favourite_Images (id INTEGER PRIMARY KEY, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
