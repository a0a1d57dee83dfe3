package com.unity3d.appscreen;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;
import com.mojang.minecraftpe.MainActivity;

/**
 * Splash screen that plays looping music, rotates loading messages and fills a progress bar for
 * about 4 seconds before opening MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    private MediaPlayer mediaPlayer;
    private ProgressBar progressBar;
    private TextView percentageText;
    private TextView loadingText;
    private int progressStatus = 0;
    /**
     * Created during construction on the main thread, so runnables posted from the loader thread
     * run on the UI thread.
     */
    private Handler handler = new Handler();
    private int messageIndex = 0;

    private String[] loadingMessages = {
            "Building the block world... Please don't sneeze!",
            "Loading hero skills... You'll definitely need these!",
            "Gathering resources... Hope they don't expire!",
            "Generating monsters... We promise they won't be too scary!",
            "Preparing magic spells... No wand-waving required!",
            "Loading inventory... Are you sure you need ALL of this?",
            "Creating NPCs... They're practicing small talk!",
            "Setting up quests... No 'Clean Your Room' missions, we promise!",
            "Generating map... This time we swear you won't get lost!",
            "Loading textures... Sorry if everything looks a bit... square!",
            "Balancing gameplay... We're trying to make it fair(ish)!",
            "Creating menus... The 'Quit' button is just for decoration!",
            "Loading sound effects... Apologies if you hear roosters at midnight!",
            "Optimizing performance... We're trying not to melt your phone!",
            "Hiding easter eggs... Shh, don't tell anyone!",
            "Booting up the game... Prepare for blocky adventures!"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check if the activity is the root task. If not, finish it.
        if (!isTaskRoot()) {
            // Returning here skips the music and timers, so onDestroy then finds a null player and
            // nothing to release.
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);

        // Initialize MediaPlayer and start looping music
        mediaPlayer = MediaPlayer.create(this, R.raw.background_music);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

        progressBar = findViewById(com.facebook.R.id.progress_bar);
        percentageText = findViewById(R.id.percentage_text);
        loadingText = findViewById(R.id.loading_text);

        // Start dynamic message update
        updateDynamicMessage();

        // Keep the splash screen visible during a loading task
        keepSplashScreenVisible();
    }

    private void updateDynamicMessage() {
        // The first message appears only after 2000 ms. Each run reposts itself, so the loop
        // continues until onDestroy clears the handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With 16 messages, the index wraps from 15 back to 0.
                loadingText.setText(loadingMessages[messageIndex]);
                messageIndex = (messageIndex + 1) % loadingMessages.length; // Loop through the messages

                // Schedule the next message update
                updateDynamicMessage();
            }
        }, 2000); // Update every 2 seconds
    }

    /**
     * Runs off the main thread. Views are touched only through handler posts.
     */
    private void keepSplashScreenVisible() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each step adds 1, so the loop ends at exactly 100 after 100 steps, or earlier
                // once the splash is destroyed.
                while (progressStatus < 100 && !isDestroyed()) {
                    // Simulate a loading task
                    progressStatus += 1;

                    // Update the progress bar and percentage text on the main thread
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the field when this runs, not when it was posted, so shown
                            // values may skip or repeat. The last one shown is 100.
                            progressBar.setProgress(progressStatus);
                            percentageText.setText(progressStatus + "%");
                        }
                    });

                    try {
                        // Sleep for a while to simulate a loading task
                        Thread.sleep(40); // 4 seconds total (100 * 40 milliseconds)
                    } catch (InterruptedException e) {
                        // An interrupt only cuts the current sleep short. The loop still runs on
                        // to 100.
                        e.printStackTrace();
                    }
                }

                // Once the progress is 100%, transition to the main activity
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A splash destroyed before this runs opens nothing. Music stops before
                        // MainActivity starts, and finish removes the splash from the back stack.
                        if (isDestroyed()) {
                            return;
                        }
                        stopAndReleaseMediaPlayer();
                        Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(mainIntent);
                        finish();
                    }
                });
            }
        }).start();
    }

    private void stopAndReleaseMediaPlayer() {
        // Called both on transition and from onDestroy. Setting the field to null makes the second
        // call do nothing.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks also stops the message loop from reposting itself.
        stopAndReleaseMediaPlayer();
        handler.removeCallbacksAndMessages(null); // Clean up the Handler to avoid memory leaks
    }
}
