/*
 * Keeps calculation history in one SQLite table of history.db, created on first open. insertData
 * adds one row per call, tagged with the calculator that produced it, and then closes the database
 * it opened, so database holds a closed handle afterwards.
 */
package app.calculator.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public DbHelper(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The entry's text is the second column, which CalculateHistory_Activity reads by index.
        db.execSQL("create table shininghistory (id integer primary key autoincrement, calculation text, calculator_name text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Keeps one entry under the given calculator name.
     */
    public void insertData(String calculation, String calculatorName) {
        database = getWritableDatabase();
        ContentValues values = new ContentValues();
        // The autoincrement id column is left out, so SQLite fills it.
        values.put("calculation", calculation);
        values.put("calculator_name", calculatorName);
        database.insert("shininghistory", null, values);
        database.close();
    }
}
