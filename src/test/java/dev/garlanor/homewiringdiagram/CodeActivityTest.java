package dev.garlanor.homewiringdiagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeActivityTest {

    static CodeActivity start(Intent intent) {
        return Robolectric.buildActivity(CodeActivity.class, intent).setup().get();
    }

    static Intent topic() {
        return new Intent().putExtra("sno", "2").putExtra("title", "Three Way Switch")
                .putExtra("url", "unix/three_way_switch.html");
    }

    @Test
    public void showsTitleAndLoadsBundledPage() throws Exception {
        CodeActivity activity = start(topic());
        assertEquals("2 : Three Way Switch", activity.getSupportActionBar().getTitle());
        WebView webView = activity.findViewById(R.id.webViewShowDescription);
        assertEquals("file:///android_asset/unix/three_way_switch.html",
                shadowOf(webView).getLastLoadedUrl());
        assertNotNull(activity.getAssets().open("unix/three_way_switch.html"));
    }
}
