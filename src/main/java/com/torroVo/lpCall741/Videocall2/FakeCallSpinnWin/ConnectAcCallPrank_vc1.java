/*
 * Shows a five-second countdown while a video URL list is requested, then opens the call screen
 * with one URL picked at random. onCreate asks for any missing camera and storage permission,
 * clears videoUrls and queues a VideoListRequest whose success and error listeners get this
 * activity. When the timer ends, the launch happens only if dataLoaded is true, and launched
 * blocks a second launch while one is pending. Leaving the screen cancels the timer and finishes
 * the activity, and back presses are ignored.
 */
package com.torroVo.lpCall741.Videocall2.FakeCallSpinnWin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.torroVo.lpCall741.R;

import androidx.core.content.ContextCompat;

import network.RequestQueueHolder;

import calls.VideoListErrorListener;
import calls.VideoListRequest;
import calls.VideoListSuccessListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ConnectAcCallPrank_vc1 extends Activity {
    /**
     * Kept in a field so onStop and onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set true when a launch is posted and reset inside it, so the timer's finish can't post a
     * second launch meanwhile.
     */
    public Boolean launched = false;
    public Boolean dataLoaded = false;

    /**
     * Cleared before the request is queued. The launch reads one entry by random index.
     */
    public ArrayList<String> videoUrls = new ArrayList<>();
    public int randomIndex;
    public int randomBound;

    public String lastUrl;
    public TextView timerText;

    public ConnectAcCallPrank_vc1() {
        new Handler();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // RESULT_OK is returned only for request code 100.
            setResult(RESULT_OK, new Intent());

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_long_hot_call_vc1);

        String str = Manifest.permission.CAMERA;
        // checkSelfPermission returns 0 for a granted permission, so any other value means the
        // permission must be requested.
        int check = ContextCompat.checkSelfPermission(this, str);
        String str2 = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int check2 = ContextCompat.checkSelfPermission(this, str2);
        ArrayList<String> arrayList = new ArrayList<>();
        if (check2 != 0) {
            arrayList.add(str2);
        }
        if (check != 0) {
            arrayList.add(str);
        }
        if (!arrayList.isEmpty()) {
            // Request code 4 is the one onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this, arrayList.toArray(new String[arrayList.size()]), 4);
        }

        ImageView loadingIndicator=findViewById(R.id.gifprogressFreeCall);
        timerText = findViewById(R.id.timer_txtFreeCall);

             videoUrls.clear();
            RequestQueueHolder.get(this).add(new VideoListRequest(
                    this,
                    0,
                    "https://calls-api.example/db.json",
                    new VideoListSuccessListener(ConnectAcCallPrank_vc1.this),
                    new VideoListErrorListener(ConnectAcCallPrank_vc1.this)
            ));


        // Runs for 5000 ms and ticks every 1000 ms. The text shows whole seconds left by integer
        // division, so 3200 ms left shows "3".
        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Update TextView to show remaining time in seconds
                timerText.setText(""+ millisUntilFinished / 1000);
            }

            public void onFinish() {
                timerText.setText("00:00");

                // If the data has not loaded by the end of the countdown, nothing launches and the
                // screen stays on "00:00".
                if (!launched && dataLoaded) {
                    launched = true;
                    // Waits one more second after the countdown before opening the call screen.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The screen was left in the meantime.
                            if (isFinishing()) {
                                return;
                            }
                            // nextInt(44) returns 0 to 43, so videoUrls must hold at least 44
                            // entries, or get throws IndexOutOfBoundsException.
                            randomBound = 43;
                            randomIndex = new Random().nextInt(randomBound + 1);
                            launched = false;
                            Intent intent = new Intent(ConnectAcCallPrank_vc1.this, CallAcCallPrankSpinnWin_vc1.class);
                            intent.putExtra("Random", videoUrls.get(randomIndex));
                            startActivity(intent);
                            // Closing this screen keeps back from the call screen from returning
                            // to the countdown.
                            finish();
                        }
                    }, 1000);
                }
            }
        }.start();

    }

    /**
     * Empty on purpose, so back does nothing while connecting.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the timer. A launch already posted still runs its own isFinishing check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
    }

    /**
     * Leaving the screen cancels the countdown and closes this activity. A pause alone, as under
     * the permission dialog, keeps both.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (i == 4) {
            String str = Manifest.permission.CAMERA;
            String str2 = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            // Both start at 0 (granted), so a permission missing from the result arrays counts as
            // granted.
            HashMap<String, Integer> hashMap = new HashMap<>();
            hashMap.put(str, 0);
            hashMap.put(str2, 0);
            // An empty result, as when the request is interrupted, skips both the check and the
            // toast.
            if (iArr.length > 0) {
                for (int i2 = 0; i2 < strArr.length; i2++) {
                    hashMap.put(strArr[i2], iArr[i2]);
                }
                // The toast shows only when neither permission is granted now. With camera granted
                // and storage denied, the camera check returns 0 and the method returns quietly.
                if ((hashMap.get(str) == 0 && hashMap.get(str2) == 0) || ContextCompat.checkSelfPermission(this, str) == 0 || ContextCompat.checkSelfPermission(this, str2) == 0) {
                    return;
                }
                Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
