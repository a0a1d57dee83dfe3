package com.mojang.minecraftpe;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.mojang.AdsViewManager;

/**
 * Stand-in for the host game's activity, which is not rebuilt here: a plain screen that says
 * whether the game runs or is paused (a tap resumes it), plus the members the ad layer uses. It
 * makes the ad layer and passes its lifecycle on.
 */
public class MainActivity extends Activity {
    public static final String RUNNING = "Game running";
    public static final String PAUSED = "Game paused (tap to resume)";

    public static MainActivity mInstance;
    public static ConsentInformation consentInformation;
    public AdsViewManager view;
    private TextView screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        screen = new TextView(this);
        screen.setGravity(Gravity.CENTER);
        screen.setBackgroundColor(Color.rgb(121, 85, 72));
        screen.setTextColor(Color.WHITE);
        screen.setText(RUNNING);
        screen.setOnClickListener(v -> screen.setText(RUNNING));
        setContentView(screen);
        view = new AdsViewManager(this);
        view.onCreate();
    }

    /** The game's pause. */
    public void CallBackPressed() {
        screen.setText(PAUSED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        view.onResume();
    }

    @Override
    protected void onPause() {
        view.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        view.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        view.onDestroy();
        super.onDestroy();
    }
}
