package com.torroVo.lpCall741.Videocall1;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torroVo.lpCall741.R;

import app.base.AdBaseActivity;

import config.AdConfig;

public class SkY_WebPrivacy_vc1 extends AdBaseActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sky_activity_web_privacy);
        // Indeterminate and not cancelable; it is dismissed only when a page finishes loading.
        ProgressDialog progressDialog = ProgressDialog.show(SkY_WebPrivacy_vc1.this, "Loading", "Please wait...", true);
        progressDialog.setCancelable(false);

        webView = (WebView) findViewById(R.id.WebView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every web link opens in this WebView, and the progress dialog is shown again
                // until that page finishes. Returning true stops the default handling, so the link
                // is not loaded a second time. Other schemes (mail, store) go to the app that opens
                // them.
                if (!URLUtil.isNetworkUrl(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                progressDialog.show();
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(AdConfig.privacyUrl);

    }
}
