package com.zenlerio.cprogramming.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenlerio.cprogramming.R;

/**
 * Splash screen: shows the animation, then MainActivity replaces it after a fixed 3500 ms delay.
 */
public final class SplashActivity extends AppCompatActivity {

    private ImageView cProgrammingAnimation;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openMainActivity = () -> finishWithMainActivity(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Find views
        cProgrammingAnimation = findViewById(R.id.c_programming_animation);

        // Handler to delay and open MainActivity
        handler.postDelayed(openMainActivity, 3500);

        // Load the animation with Glide
        Glide.with(this).asGif().load(R.drawable.c_programming_animation).into(cProgrammingAnimation);
    }

    /**
     * Starts MainActivity before finishing, so Back from MainActivity does not return to the
     * splash.
     */
    private static void finishWithMainActivity(SplashActivity splashActivity) {
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish(); // Finish the SplashActivity after launching MainActivity
    }

    @Override
    protected void onDestroy() {
        // Back or a rotation destroys this splash before the delay ends; only the splash that is
        // shown opens MainActivity.
        handler.removeCallbacks(openMainActivity);
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Disable font scaling for this activity
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        // This changes a copy, leaving newBase's configuration untouched. The system text size
        // setting then cannot enlarge this screen.
        config.fontScale = 1.0f;

        // This must come before resources are first used, because applying an override after that
        // throws IllegalStateException.
        applyOverrideConfiguration(config);

        super.attachBaseContext(newBase);
    }
}
