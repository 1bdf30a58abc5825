package com.torroVo.lpCall741.Videocall1.video_call;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import c0.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Runs after the connect dialog. It picks an index not yet used, then starts the call or asks for
 * permissions.
 */
public class ConnectCheckRunnable implements Runnable {

    public final ConnectActivity_vc1.ConnectStep connectStep;
    public final Dialog dialog;

    public ConnectCheckRunnable(ConnectActivity_vc1.ConnectStep connectStep, Dialog dialog) {
        this.connectStep = connectStep;
        this.dialog = dialog;
    }

    @Override
    public void run() {

        dialog.dismiss();
        ConnectActivity_vc1 activity = connectStep.activity;

        k_2.b = false;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        // Collect the indices not yet marked in the preferences
        ArrayList<Integer> emptyList = new ArrayList<>();
        emptyList.clear();
        // Indices run 1 to k_2.c inclusive. Each preference key is the index as a string, e.g.
        // "3".
        for (int index = 1; index <= k_2.c; index++) {
            if (!sharedPreferences.getBoolean("" + index, false)) {
                emptyList.add(index);
            }
        }
        // nextInt throws unless k_2.f is positive. With f = 4, i is true three times in four.
        k_2.i = new Random().nextInt(k_2.f) != 0;
        if (emptyList.size() > 0) {
            Collections.shuffle(emptyList);
            k_2.d = "" + emptyList.get(0);
        } else {
            // When every index is marked, k_2.d keeps its previous value and i is forced true.
            k_2.i = true;
        }

        boolean audioGranted = d0.a_2.a(activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        boolean videoGranted = d0.a_2.a(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;

        if (audioGranted && videoGranted) {
            activity.startCall("Connecting..", false, false, false, 0);
        } else {
            // Request code 123 identifies this request in the permission result.
            c0.b_2.d(activity, new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 123);
        }
    }
}
