/*
 * Menu screen that loads a banner ad and an interstitial ad, and opens MainCategoryPage when the
 * read button is pressed. onCreate calls init, process and listener in that order because init
 * creates the interstitial that the other two load and attach to. If an interstitial has loaded,
 * the press shows it and navigation waits until it closes. Otherwise navigation happens at once.
 * Each close requests a fresh interstitial, so a later press has one to show.
 */
package com.talrador.lateststatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WelcomePage extends AppCompatActivity implements View.OnClickListener {

    Button btnRead = null;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menupage);
        init();
        process();
        listener();
    }

    public void init() {
        // Slides this page in from the right as it arrives from the splash.
        overridePendingTransition(R.anim.slid_in_right, R.anim.slid_out_left);
        btnRead = findViewById(R.id.btnRead);
        AdView mAdView = findViewById(R.id.adView);
        // Requests from the device id held in resources are marked as test requests.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.test_device_id))
                .build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(this.getString(R.string.interestial_ad_unit_id));
    }

    public void process() {
        requestNewInterstitial();
    }

    public void listener() {
        btnRead.setOnClickListener(this);
        mInterstitialAd.setAdListener(new AdListener() {
            // Navigation is deferred to here so that the user sees the ad before the category page
            // opens.
            public void onAdClosed() {
                requestNewInterstitial();
                Intent i = new Intent(WelcomePage.this, MainCategoryPage.class);
                startActivity(i);
                overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
            }
        });
    }

    public void onClick(View v) {
        // The activity is the click listener, so this check keeps it reacting only to the read
        // button.
        if (v == btnRead) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Intent i = new Intent(WelcomePage.this, MainCategoryPage.class);
                startActivity(i);
                overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
            }
        }
    }

    private void requestNewInterstitial() {
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.test_device_id))
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

}
