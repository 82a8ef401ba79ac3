/*
 * Robolectric tests that drive MainActivity through its own views and check each outcome as one
 * string. shown() joins the system font scale with each row's percent and button text. applyRow
 * clicks a row's apply button and then the dialog's positive button. Each test starts from a fresh
 * activity and DatabaseAccess.
 */
package com.ValteRix.changefontsize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ValteRix.changefontsize.Adapters.Adapter_fonts;
import com.ValteRix.changefontsize.Databases.DatabaseAccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The five rows that follow 100% in table order, each still showing apply.
     */
    static final String OTHERS = "85% apply, 115% apply, 130% apply, 150% apply, 200% apply, ";
    MainActivity activity;
    ViewGroup list;

    @Before
    public void start() throws Exception {
        // getInstance keeps the first context
        Field instance = DatabaseAccess.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
    }

    // font scale, then each row's percent and button
    String shown() {
        // Before any write the font scale setting is unset and reads as null, so an untouched
        // start prints "null: ".
        String shown = Settings.System.getString(activity.getContentResolver(), Settings.System.FONT_SCALE) + ": ";
        for (int i = 0; i < list.getChildCount(); i++) {
            shown += ((TextView) list.getChildAt(i).findViewById(R.id.tv_percent)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.apply)).getText() + ", ";
        }
        return shown;
    }

    void applyRow(int position) {
        list.getChildAt(position).findViewById(R.id.apply).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks queued on the main looper so the views are settled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsEveryFontInTableOrder() {
        assertEquals("null: 100% apply, " + OTHERS, shown());
    }

    @Test
    public void applyFromListPutsThatRowOnTop() {
        // Row 3 is 130%: it moves to the top showing used, and 100% takes its old place, a swap
        // rather than a shift.
        applyRow(3);
        assertEquals("1.3: 130% used, 85% apply, 115% apply, 100% apply, 150% apply, 200% apply, ", shown());
        // row 0's view recycled for row 1 shows apply
        Adapter_fonts adapter = new Adapter_fonts(activity, activity.list);
        // Binding position 1 into the view that showed used checks that the adapter resets the
        // button text.
        adapter.onBindViewHolder(adapter.new ViewHolder(list.getChildAt(0)), 1);
        assertEquals("apply", ((TextView) list.getChildAt(0).findViewById(R.id.apply)).getText());
        // the row's id, not its place, goes on top
        applyRow(3);
        assertEquals("1.0: 100% used, " + OTHERS, shown());

        // no permission: settings open, nothing changes
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        applyRow(4);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("1.0: 100% used, " + OTHERS, shown());
    }

    @Test
    public void customSizeIsAddedAndApplied() {
        EditText custom = activity.findViewById(R.id.et_custom);
        activity.findViewById(R.id.btn_custom).performClick();
        assertNotNull(custom.getError());
        assertEquals("null: 100% apply, " + OTHERS, shown());

        custom.setText("120");
        activity.findViewById(R.id.btn_custom).performClick();
        // The new 120% row is stored last, so bringing it to the top sends 100% to the end.
        assertEquals("1.2: 120% used, " + OTHERS + "100% apply, ", shown());
    }

    @Test
    public void defaultRestoresTableOrder() {
        applyRow(2);
        activity.findViewById(R.id.btn_default).performClick();
        assertEquals("1.0: 100% used, " + OTHERS, shown());
    }
}
