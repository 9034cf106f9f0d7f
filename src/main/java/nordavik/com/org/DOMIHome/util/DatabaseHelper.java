/*
 * Opens the SQLite database with a version supplied by the caller and creates the single person
 * table. Any version increase drops the table and makes it again.
 */
package nordavik.com.org.DOMIHome.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local database holding the logged-in member in table person(personid, phone, status).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "dongmi_person.db";

    public DatabaseHelper(Context context, int version) {
        super(context, DB_NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All three columns are text, including personid.
        db.execSQL("create table if not exists person(personid varchar(20), phone varchar(20), status varchar(20))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade keeps no rows; the stored member is lost and has to be written again.
        db.execSQL("drop table if exists person");
        onCreate(db);
    }
}
