/*
 * Stores acceptance as the boolean privacyAccepted in the private "policy" preferences, and each
 * onCreate reads it once. Only the agree button moves past the dialog: it saves the flag, then
 * starts SplashActivity. The policy button opens the policy web page and leaves the dialog
 * showing.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;
import com.unity3d.appscreen.SplashActivity;

/**
 * Launch activity: on a first launch it asks the user to agree to the privacy policy, then (and on
 * every later launch) it hands off to SplashActivity and closes itself.
 */
public class Starter extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPrivacyPolicy();
    }

    private void checkPrivacyPolicy() {
        // A missing key defaults to false, so a fresh install or cleared app data shows the dialog
        // again.
        SharedPreferences preferences = getSharedPreferences("policy", MODE_PRIVATE);
        boolean privacyAccepted = preferences.getBoolean("privacyAccepted", false);

        if (!privacyAccepted) {
            showPrivacyPolicyDialog();
        } else {
            startSplashActivity();
        }
    }

    private void showPrivacyPolicyDialog() {
        SharedPreferences preferences = getSharedPreferences("policy", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_announcement, null);
        builder.setView(dialogView);

        TextView dialogMessage = dialogView.findViewById(R.id.dialog_message);
        Button btnPrivacyPolicy = dialogView.findViewById(R.id.btn_privacy_policy);
        Button btnAgree = dialogView.findViewById(R.id.btn_agree);

        String policyText = getString(R.string.policy_text);
        // From API 24 the two-argument fromHtml with legacy mode is used, and older devices fall
        // back to the one-argument form, so policy_text may carry HTML markup.
        dialogMessage.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(policyText, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(policyText));

        final AlertDialog dialog = builder.create();
        // Back presses and outside taps cannot close the dialog, so the agree button is the only
        // way to leave it.
        dialog.setCancelable(false);

        btnPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacyPolicy();
            }
        });

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes to disk asynchronously, but the in-memory value changes at once, so
                // a later read in this process already sees true.
                editor.putBoolean("privacyAccepted", true);
                editor.apply();
                startSplashActivity();
                // startSplashActivity has already called finish by this point; dismiss still
                // closes the dialog as this activity tears down.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void showPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://publisher.example/policy"));
        startActivity(intent);
    }

    private void startSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        // finish removes this activity from the back stack, so pressing back from the splash does
        // not return here.
        finish();
    }
}
