/*
 * Application entry that forces light mode and makes sure the shared AppPrefs singleton has
 * preferences and an editor bound to the "MyAppPref" file. It also installs an empty VM policy and
 * creates the app-open ad manager. Application.onCreate runs before any activity is created, so
 * activities started afterwards find AppPrefs already filled.
 */
package com.torroVo.lpCall741.Videocall1.other_class.helper;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import app.prefs.AppPrefs;

import com.torroVo.lpCall741.Videocall2.Adsutil.AppOpenManager_vc1;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;

public class AppController extends Application {

    @Override
    public void onCreate() {

        // Set the shared delegate mode to 1 and reapply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate();

        AppPrefs appPrefs = AppPrefs.getInstance();

		Context context = getApplicationContext();
		if (context == null) {
			appPrefs.preferences = context.getSharedPreferences("MyAppPref", Context.MODE_PRIVATE);
			appPrefs.editor = appPrefs.preferences.edit();
		}

		// Binds preferences only when the singleton has none yet, so an instance already set up is
		// kept as it is.
		if (appPrefs.preferences == null)
		{
			appPrefs.preferences = context.getSharedPreferences("MyAppPref", Context.MODE_PRIVATE);
			appPrefs.editor = appPrefs.preferences.edit();
		}


		// A builder given no detect or penalty calls yields a VM policy that checks nothing, and
		// it replaces any earlier VM policy.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        new AppOpenManager_vc1(this);

    }
}
