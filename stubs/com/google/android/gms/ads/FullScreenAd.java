package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in base of the ad SDK's full-screen ads (not the real SDK): show() opens a plain
 * full-screen placeholder with a Close button and reports shown, impression and a paid event;
 * Close dismisses it and reports dismissed. While StandIn.failShows is set, show() only reports
 * a failed show.
 */
public abstract class FullScreenAd {
    private final String label;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(String label) {
        this.label = label;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void show(Activity activity) {
        if (StandIn.failShows) {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "Show failed"));
            }
            return;
        }
        // A Dialog over the caller's activity stands in for the ad SDK's own full-screen activity,
        // so showing it does not pause the caller; StartApp pauses and resumes the activity
        // itself.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.rgb(13, 71, 161));
        TextView title = new TextView(activity);
        title.setText(label);
        title.setTextColor(Color.WHITE);
        title.setTextSize(28);
        content.addView(title);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
        content.addView(close);
        dialog.setContentView(content);
        dialog.show();
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdImpression();
        }
        StandIn.reportPaid(onPaidEventListener);
    }
}
