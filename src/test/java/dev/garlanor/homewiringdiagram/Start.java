/*
 * Supplies the launch and row-reading helpers that AppTest uses, plus a test that prints the
 * launcher's rows. launch takes the package's launch intent from the package manager, so it
 * follows the manifest instead of naming an activity. rows renders each adapter position and joins
 * its sno and title text.
 */
package dev.garlanor.homewiringdiagram;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, under Robolectric as host: opens the manifest's launcher, prints its list's rows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("dev.garlanor.homewiringdiagram");
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    static List<String> rows(Activity activity) {
        ListView listView = activity.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        // getCount follows the current filter, so after a search only the matching rows are read.
        for (int i = 0; i < listView.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position, so no
            // recycled view carries stale text.
            View row = listView.getAdapter().getView(i, null, listView);
            rows.add(((TextView) row.findViewById(R.id.textViewSNo)).getText() + " "
                    + ((TextView) row.findViewById(R.id.textViewTitle)).getText());
        }
        return rows;
    }

    @Test
    public void start() throws Exception {
        for (String row : rows(launch())) {
            System.out.println(row);
        }
    }
}
