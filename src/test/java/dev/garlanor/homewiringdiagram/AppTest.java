/*
 * Drives the app under Robolectric. Each test launches the manifest's launcher through
 * Start.launch, then may search, tap a row through open, and check the result. The checks cover
 * list text, the topic's title and loaded page, up navigation, the share intent, and banner
 * visibility with and without a network.
 */
package dev.garlanor.homewiringdiagram;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // Taps a row and starts the activity that the tap asks for.
    static CodeActivity open(Activity main, int position) throws Exception {
        ((ListView) main.findViewById(R.id.listView)).performItemClick(null, position, 0);
        // Robolectric records started activities instead of running them, so this takes the intent
        // the click queued and open consumes one intent per call.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The class is read from the intent's component, and asSubclass throws if it is not a
        // CodeActivity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(CodeActivity.class), intent).setup().get();
    }

    @Test
    public void listsEveryTitleWithItsSno() throws Exception {
        // Each row reads as sno, a space, then title, as Start.rows joins them.
        assertEquals(asList("1 Single Pole Switch", "2 Three Way Switch", "3 GFCI Outlet",
                "4 Ceiling Fan"), Start.rows(Start.launch()));
    }

    @Test
    public void searchKeepsMatchingRowsAndEmptyShowsAll() throws Exception {
        Activity main = Start.launch();
        EditText search = main.findViewById(R.id.editTextSearch);
        // Upper-case SWITCH is expected to match mixed-case titles, so the filter must ignore
        // case.
        search.setText("SWITCH");
        assertEquals(asList("1 Single Pole Switch", "2 Three Way Switch"), Start.rows(main));
        search.setText("");
        // An empty query must bring back all four rows.
        assertEquals(4, Start.rows(main).size());
    }

    @Test
    public void tappedRowAfterSearchOpensItsTopic() throws Exception {
        Activity main = Start.launch();
        ((EditText) main.findViewById(R.id.editTextSearch)).setText("way");
        // Position 0 of the list filtered by "way" is topic 2, which checks that the tap reads the
        // filtered adapter.
        CodeActivity topic = open(main, 0);
        assertEquals("2 : Three Way Switch", topic.getSupportActionBar().getTitle());
        WebView webView = topic.findViewById(R.id.webViewShowDescription);
        assertEquals("file:///android_asset/unix/three_way_switch.html",
                shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws if the page named by the loaded url is not packaged.
        topic.getAssets().open("unix/three_way_switch.html").close();
    }

    @Test
    public void upGoesToTheList() throws Exception {
        CodeActivity topic = open(Start.launch(), 0);
        assertTrue(shadowOf(topic).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(),
                topic.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void shareSendsAppNameAndStoreLink() throws Exception {
        CodeActivity topic = open(Start.launch(), 0);
        topic.onOptionsItemSelected(shadowOf(topic).getOptionsMenu().findItem(R.id.action_share));
        // The started intent wraps the real send intent in EXTRA_INTENT, so the action, type and
        // text are read from that inner intent.
        Intent send = shadowOf(topic).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
        assertEquals("Home Wiring Diagram Offline Android App :\n https://play.google.com/store/apps/"
                + "details?id=dev.garlanor.homewiringdiagram", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerShowsOnlyWithNetwork() throws Exception {
        Activity main = Start.launch();
        assertEquals(View.VISIBLE, open(main, 0).findViewById(R.id.adView).getVisibility());
        // With no active network, the next topic opened from the same list must hide the banner.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertEquals(View.GONE, open(main, 0).findViewById(R.id.adView).getVisibility());
    }
}
