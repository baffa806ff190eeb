/*
 * Main menu screen, shown fullscreen with a toolbar, a navigation drawer, four tappable option
 * tiles and a banner ad. Each tile starts a different activity (theory, quiz, world list,
 * one-liners). The banner is created hidden, and loading starts only after the Mobile Ads SDK
 * reports that it has initialized. Pressing back shows a custom popup instead of leaving: one
 * button exits the whole task, one just closes the popup, and one opens the app's web link. Menu
 * handlers open store pages or a plain-text share.
 */
package com.dratador.worldgk;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.navigation.NavigationView;

public class home extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The four option tiles; each gets its own click handler in onCreate.
     */
    RelativeLayout
            optionOneLayout,
            optionTwoLayout,
            optionThreeLayout,
            optionFourLayout;
    /**
     * A single dialog created in onCreate and reused on every back press; onBackPressed needs it
     * to be non-null.
     */
    Dialog exitDialog;

    private FrameLayout adContainer;
    private AdView bannerAd;

    /**
     * Adaptive banner width in dp, e.g. 720 px at density 2.0 gives 360 dp.
     */
    private AdSize getAdSize() {
        // Use the screen width in dp as the ad width.
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Dismisses first, then finishAffinity closes this activity and every activity below it in the
     * same task, so the app leaves rather than returning to an earlier screen.
     */
    private void onExitConfirmClick(View v) {
        exitDialog.dismiss();
        ActivityCompat.finishAffinity(this);
    }

    private void onExitCancelClick(View v) {
        exitDialog.dismiss();
    }

    /**
     * Opens the weblink string resource in any app that handles ACTION_VIEW, then closes the
     * popup.
     */
    private void onVisitWebsiteClick(View v) {
        android.content.Intent browserIntent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getString(R.string.weblink)+""));
        startActivity(browserIntent);
        exitDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // The layout is set again on each back press, so fresh views are found and their listeners
        // rebound every time the popup opens.
        exitDialog.setContentView(R.layout.custompopup);
        ImageView close=exitDialog.findViewById(R.id.closeme);
        TextView okay= exitDialog.findViewById(R.id.btn_okay);
        TextView cancel= exitDialog.findViewById(R.id.btn_cancel);
        // The btn_okay view exits the app, closeme only dismisses the popup, and btn_cancel opens
        // the website.
        okay.setOnClickListener(this::onExitConfirmClick);
        exitDialog.show();
        close.setOnClickListener(this::onExitCancelClick);
        // show() on a dialog that is already showing keeps the single dialog on screen.
        exitDialog.show();
        cancel.setOnClickListener(this::onVisitWebsiteClick);
        exitDialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before any other setup so onBackPressed can use it as soon as the screen is up.
        exitDialog=new Dialog(this);

        adContainer = findViewById(R.id.adView);
        // Hidden until the listener below reports a loaded banner, so no blank space appears.
        adContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdSize adSize = getAdSize();
        bannerAd.setAdSize(adSize);
        adContainer.addView(bannerAd);

        // Show the ad container only once a banner has loaded.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });
        // loadBannerAd runs only from this callback, after the SDK is ready and bannerAd is fully
        // configured.
        MobileAds.initialize(this, initializationStatus -> onAdsInitialized(initializationStatus));

        optionOneLayout=findViewById(R.id.one);
        optionTwoLayout=findViewById(R.id.two);
        optionThreeLayout=findViewById(R.id.three);
        optionFourLayout=findViewById(R.id.four);

        // Attach listeners for each layout
        optionOneLayout.setOnClickListener(this::onOptionOneClick);
        optionTwoLayout.setOnClickListener(this::onOptionTwoClick);
        optionThreeLayout.setOnClickListener(this::onOptionThreeClick);
        optionFourLayout.setOnClickListener(this::onOptionFourClick);
        // Find Toolbar from Layout and set it
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Find Drawer Layout from Layout
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer; syncState sets the
        // indicator icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.syncState();

        // Find NavigationView from Layout
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps come back to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this);

    }

    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    private void onOptionOneClick(View v) {
        Intent intent=new Intent(getApplicationContext(),theory_main.class);
        startActivity(intent);
    }
    private void onOptionTwoClick(View v) {
        Intent intent=new Intent(getApplicationContext(),quiz_main.class);
        startActivity(intent);
    }
    private void onOptionThreeClick(View v) {
        Intent intent=new Intent(getApplicationContext(),world_main.class);
        startActivity(intent);
    }
    private void onOptionFourClick(View v) {
        Intent intent=new Intent(getApplicationContext(),oneliner_main.class);
        startActivity(intent);
    }

    private void loadBannerAd() {
        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        // Start loading the ad.
        bannerAd.loadAd(adRequest);
    }


    /**
     * Every drawer item is handled the same way: the drawer closes and nothing else happens.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Close Navigation Drawer and return true to change state to selected
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu (Menu menu){

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No items are handled here, so every menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the developer's app listing through ACTION_VIEW in a store app or browser.
     */
    public void otherapp(MenuItem item) {
        Intent myIntent =new Intent(Intent.ACTION_VIEW);
        myIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
        startActivity(myIntent);
    }

    /**
     * Opens this app's store page for rating through ACTION_VIEW.
     */
    public void rate(MenuItem item) {

        Intent myIntent =new Intent(Intent.ACTION_VIEW);
        myIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=com.dratador.worldgk"));
        startActivity(myIntent);
    }

    /**
     * Sends the app name and store link as text/plain, so the user can pick any app that accepts
     * plain-text shares.
     */
    public void share(MenuItem item) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "World GK In Hindi" + "\n" + "http://play.google.com/store/apps/details?id=com.dratador.worldgk");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
}
