/*
 * Stand-in for Google Mobile Ads' AdView, the banner (play-services-ads is not served on Maven
 * Central). A plain stand-in: a load fills by default and then shows a plain "Ad" box of the
 * banner's size; tests set fill to false, so that loads leave the view empty and gone.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView here, where the library's AdView is a ViewGroup holding the ad's content.
 */
public class AdView extends TextView {
    /** Cleared only by tests: loads started while it is false end with no banner. */
    public static boolean fill = true;

    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        // Starts hidden, while a library AdView is visible from creation.
        setVisibility(View.GONE);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!filled) {
                setVisibility(View.GONE);
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            setMinWidth((int) (adSize.getWidth() * density));
            setMinHeight((int) (adSize.getHeight() * density));
            setBackgroundColor(Color.rgb(255, 213, 79));
            setTextColor(Color.BLACK);
            setText("Ad");
            setContentDescription(adUnitId);
            setVisibility(View.VISIBLE);
        });
    }
}
