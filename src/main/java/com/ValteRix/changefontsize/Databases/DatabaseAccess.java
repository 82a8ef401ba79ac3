/*
 * Reads font-size rows from the app's SQLite database and reorders them using flags stored in the
 * shared preferences file. Callers get the shared instance, call open to set the database field,
 * then call getfonts or insertRecord, and call close when done. Both data methods use that field,
 * so they need open to have run first. getfonts can move a chosen row or the last row to index 0.
 */
package com.ValteRix.changefontsize.Databases;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ValteRix.changefontsize.Model.Model;

import java.util.ArrayList;
import java.util.HashMap;

public class DatabaseAccess {

    public static final String MY_PREFS_NAME = "MyPrefsFile";
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static DatabaseAccess instance;
    SharedPreferences sharedPreferences;

    // method to access database
    public DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
        sharedPreferences = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
    }

    //instance for class
    public static DatabaseAccess getInstance(Context context) {
    // checking instance is null or not
        if (instance == null) {
            // The single instance keeps the context and preferences from the first call; later
            // calls ignore their argument.
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    // method to open database
    public void open() {
        // get writable database for editing
        this.database = openHelper.getWritableDatabase();
    }

    // method to close
    public void close() {
        // The null check covers the case where open was never called.
        if (database != null) {
            this.database.close();
        }
    }

    // method to get fonts from database
    public ArrayList<Model> getfonts() {
        ArrayList<Model> list = new ArrayList<>();
        //sql query for all rows
        Cursor cursor = database.rawQuery("Select * from fontsize ", null);
        // use while loop to get all data
        cursor.moveToFirst();
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and the list stays empty; columns are read by position as id, font, percent.
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String font = cursor.getString(1);
            String percent = cursor.getString(2);
            list.add(new Model(id,font,percent));
            cursor.moveToNext();
        }
        cursor.close();

        // conditions for checking the selected fonts and put in top of Arraylist

        if (sharedPreferences.getString("khan","empty").equals("nice")){
            return list;
        }else
        if (sharedPreferences.getString("check","empty").equals("osho")){
            if(sharedPreferences.getInt("id", 0) == 90){
                return list;
            }else {

                // The stored id is used as a list index, not as the id column. For example, with
                // id 3, the row at index 3 moves to 0 and the old first row goes to index 3.
                Model model = list.get(sharedPreferences.getInt("id", 0));
                Model osho = list.get(0);
                list.set(0, model);
                list.set(sharedPreferences.getInt("id", 0), osho);
            }
        }

        // This also runs after the swap above, so both flags can apply. With five rows, the row at
        // index 4 moves to 0 and the old first row goes to 4.
        if (sharedPreferences.getString("custom","empty").equals("custom_set")){
            int last = list.size() -1;
            Model model = list.get(last);
            Model osho = list.get(0);
            list.set(0, model);
            list.set(last, osho);
        }

        // return fonts list
        return list;
    }

    /**
     * Only font and percent are written; the id column is left for the database to fill.
     */
    public void insertRecord(HashMap<String, String> record) {
        ContentValues values = new ContentValues();
        values.put("font", record.get("font"));
        values.put("percent", record.get("percent"));
        database.insert("fontsize", null, values);
    }
}
