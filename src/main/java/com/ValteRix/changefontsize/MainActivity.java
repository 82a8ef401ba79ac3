/*
 * Lists the font sizes stored in the database and sets the system font scale to the one the user
 * picks. loadFonts reads the rows through DatabaseAccess and hands them to Adapter_fonts, whose
 * rows call back into showDialog. The custom button, the default button and the dialog all go
 * through applyFont, and they edit the shared preferences only when it wrote the setting.
 * savePrefs then rebuilds the list, so the database stays open from onCreate until onDestroy.
 */
package com.ValteRix.changefontsize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValteRix.changefontsize.Adapters.Adapter_fonts;
import com.ValteRix.changefontsize.Databases.DatabaseAccess;
import com.ValteRix.changefontsize.Model.Model;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends Activity {

    //global variables
    DatabaseAccess databaseAccess;
    SharedPreferences prefs;
    RecyclerView recyclerView;
    ArrayList<Model> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The database is opened before loadFonts reads it a few lines below, and it is closed in
        // onDestroy.
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        prefs = getSharedPreferences(DatabaseAccess.MY_PREFS_NAME, MODE_PRIVATE);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadFonts();

        // custom size: 120 adds font 1.2 on top
        EditText et_custom = findViewById(R.id.et_custom);
        findViewById(R.id.btn_custom).setOnClickListener(view -> {
            String percent = et_custom.getText().toString();
            // An empty field only shows an error; nothing is written or stored.
            if (percent.isEmpty()) {
                et_custom.setError("enter a size in %");
                return;
            }
            // The text is a percent, so "85" gives 0.85.
            float font_size = Float.parseFloat(percent) / 100;
            // The new row is inserted and the prefs are changed only if the system setting was
            // written; without permission applyFont opens settings and returns false.
            if (applyFont(font_size)) {
                HashMap<String, String> record = new HashMap<>();
                record.put("font", String.valueOf(font_size));
                record.put("percent", percent + "%");
                databaseAccess.insertRecord(record);
                savePrefs(prefs.edit().putString("custom", "custom_set").remove("check").remove("khan"));
            }
        });

        // default size: table order, its first row is 100%
        findViewById(R.id.btn_default).setOnClickListener(view -> {
            if (applyFont(1.0f)) {
                savePrefs(prefs.edit().putString("khan", "nice"));
            }
        });
    }

    // read the fonts, the one in use on top, and show them
    void loadFonts() {
        list = databaseAccess.getfonts();
        recyclerView.setAdapter(new Adapter_fonts(this, list));
    }

    // called by a row's apply button
    public void showDialog(int position, Float font_size) {
        // The row comes from the list last loaded, which is the order the adapter shows, so
        // position matches the row that was clicked.
        Model model = list.get(position);
        new AlertDialog.Builder(this).setTitle("Change font size")
                .setMessage("Apply " + model.getPercent() + " font size?")
                .setPositiveButton("apply", (dialog, which) -> {
                    // getfonts moves the row at this id's table index to the top
                    if (applyFont(font_size)) {
                        // Stores the row's id, parsed from its string, sets check, and removes the
                        // other two choice keys.
                        savePrefs(prefs.edit().putString("check", "osho")
                                .putInt("id", Integer.parseInt(model.getId())).remove("khan").remove("custom"));
                    }
                })
                .setNegativeButton("cancel", null).show();
    }

    // set the system font scale, or ask for the permission
    boolean applyFont(float font_size) {
        // Writing system settings needs the WRITE_SETTINGS permission, which the user grants on
        // the screen this intent opens; false tells callers to store nothing.
        if (!Settings.System.canWrite(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
            return false;
        }
        return Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, font_size);
    }

    // store the choice and show the list in its new order
    void savePrefs(SharedPreferences.Editor editor) {
        // apply updates the in-memory preferences at once and writes to disk later, so loadFonts
        // already sees the new values.
        editor.apply();
        loadFonts();
    }

    @Override
    protected void onDestroy() {
        databaseAccess.close();
        super.onDestroy();
    }
}
