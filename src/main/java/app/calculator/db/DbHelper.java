package app.calculator.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// SKELETON: compile-only, issue 5 writes it
public class DbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase db;
    public SQLiteDatabase database;

    public DbHelper(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
