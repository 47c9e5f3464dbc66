/*
 * Shows one entry from the list in a WebView, together with a banner ad and a share menu. onCreate
 * reads the "sno", "title" and "url" extras from the launching intent, sets the action bar title
 * and loads the page from the app's assets. The banner ad is shown and loaded only when a network
 * connection is present. The share action sends a plain-text message built from the app name and
 * package name.
 */
package dev.garlanor.homewiringdiagram;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class CodeActivity extends AppCompatActivity {

    private WebView webViewShowDescription;
    private String sno, url, title;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);

        // The application context is kept in a field because onOptionsItemSelected also uses it to
        // read the app name and package name.
        context = getApplicationContext();
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), context.getString(R.string.app_id));

        AdView mAdView = findViewById(R.id.adView);

        // Connectivity is checked only once, at creation; GONE removes the ad view from the layout
        // instead of leaving an empty space.
        if (isNetworkAvailable()) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(new AdRequest.Builder().build());

        } else {
            mAdView.setVisibility(View.GONE);
        }

        // The launching intent must carry the "sno", "title" and "url" extras as strings.
        Bundle bundle = getIntent().getExtras();

        sno = bundle.getString("sno");
        title = bundle.getString("title");
        url = bundle.getString("url");

        // For example, sno "3" and title "Switch" give the title "3 : Switch".
        getSupportActionBar().setTitle(sno + " : " + title); // set action bar title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // set back button

        webViewShowDescription = findViewById(R.id.webViewShowDescription);
        webViewShowDescription.getSettings().setJavaScriptEnabled(true);
        webViewShowDescription.getSettings().setSaveFormData(true);
        webViewShowDescription.getSettings().setBuiltInZoomControls(true);
        webViewShowDescription.getSettings().setDisplayZoomControls(false);
        webViewShowDescription.loadUrl("file:///android_asset/" + url);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menucode, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share is reported as handled; every other item, including the home/up button, is passed
        // to the superclass.
        boolean flagReturn = true;
        if (item.getItemId() == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = context.getString(R.string.app_name) + " Offline Android App :\n https://play.google.com/store/apps/details?id=" + context.getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share using"));
        } else {
            flagReturn = super.onOptionsItemSelected(item);
        }
        return flagReturn;

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false both when there is no active network and when the active one is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
