package com.torroVo.lpCall741.Videocall1.video_call;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import callstate.ConnectState;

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

        ConnectState.connected = false;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        // Collect the indices not yet marked in the preferences
        ArrayList<Integer> unusedIndices = new ArrayList<>();
        // Indices run 1 to ConnectState.INDEX_COUNT inclusive. Each preference key is the index as a string, e.g.
        // "3".
        for (int index = 1; index <= ConnectState.INDEX_COUNT; index++) {
            if (!sharedPreferences.getBoolean("" + index, false)) {
                unusedIndices.add(index);
            }
        }
        // nextInt throws unless CHANCE_BOUND is positive. With 4, chanceHit is true three times in four.
        ConnectState.chanceHit = new Random().nextInt(ConnectState.CHANCE_BOUND) != 0;
        if (unusedIndices.size() > 0) {
            Collections.shuffle(unusedIndices);
            ConnectState.selectedIndex = "" + unusedIndices.get(0);
        } else {
            // When every index is marked, selectedIndex keeps its previous value and chanceHit is forced true.
            ConnectState.chanceHit = true;
        }

        boolean audioGranted = ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        boolean videoGranted = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;

        if (audioGranted && videoGranted) {
            activity.startCall("Connecting..", false, false, false, 0);
        } else {
            // Request code 123 identifies this request in the permission result.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 123);
        }
    }
}
