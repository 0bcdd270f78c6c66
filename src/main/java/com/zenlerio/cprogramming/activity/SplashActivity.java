package com.zenlerio.cprogramming.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.zenlerio.cprogramming.R;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import t3.l_2;

/**
 * Splash screen: shows the animation, then MainActivity replaces it after a fixed 3500 ms delay.
 */
public final class SplashActivity extends g.g_2 {

    private ImageView cProgrammingAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Find views
        cProgrammingAnimation = findViewById(R.id.c_programming_animation);

        // Handler to delay and open MainActivity
        new Handler(Looper.getMainLooper()).postDelayed(() -> finishWithMainActivity(this), 3500);

        // Load the animation with Glide
        com.bumptech.glide.k_2 requestManager = com.bumptech.glide.b_2.b(this).j.c(this);
        com.bumptech.glide.j_2 animationRequest = new com.bumptech.glide.j_2<>(requestManager.f, requestManager,
                l3.c_2.class, requestManager.g)
                .a(com.bumptech.glide.k_2.q);
        com.bumptech.glide.j_2 loadRequest = animationRequest.v(R.drawable.c_programming_animation);

        // Signature built from the app version and the night mode
        Context context = animationRequest.F;
        // Version keys are cached per package name in a shared concurrent map, so the package
        // lookup runs only when no key is stored yet.
        ConcurrentHashMap versionKeys = s3.b_2.a;
        String packageName = context.getPackageName();
        y2.f versionKey = (y2.f) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature",
                        android.support.v4.media.c_2.f("Cannot resolve info for").append(context.getPackageName())
                        .toString(), e);
                // With no package info, a random UUID becomes the version; once stored, that key
                // is reused like a real one.
                packageInfo = null;
            }
            // For example, versionCode 12 gives the key text "12".
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            s3.d_2 newKey = new s3.d_2(version);
            // putIfAbsent keeps whichever key was stored first, so threads racing here all end up
            // with the same key. A null result means newKey is the stored one.
            versionKey = (y2.f) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Only the night bits of uiMode are kept, so switching between day and night mode gives a
        // different signature value.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        com.bumptech.glide.j_2 request = loadRequest.a((p3.g_2) new p3.g_2().k(new s3.a_2(nightMode, versionKey)));

        l_2.a();

        // Choose the scaling from the view's scale type
        p3.a_2 options = request;
        // Any other outcome, including a scale type with no case below, leaves options as the same
        // object as request.
        if (!p3.a_2.e(request.f_3, 2048) && request.s && cProgrammingAnimation.getScaleType() != null) {
            switch (cProgrammingAnimation.getScaleType()) {
                case CENTER_CROP:
                    // Each branch changes a clone, so request keeps its own options and only
                    // options carries the scaling.
                    options = request.clone().f(h3.k_2.c, new h3.h_2());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    options = request.clone().f(h3.k_2.b, new h3.i_2());
                    options.D = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().f(h3.k_2.a, new h3.p_2());
                    options.D = true;
                    break;
                default:
                    break;
            }
        }

        // Build the view target for the requested resource class
        Class transcodeClass = request.H;
        q3.e_2 target;
        // Bitmap gets its own target, and any Drawable subtype gets the drawable target. Any other
        // class is rejected.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new q3.b_2(cProgrammingAnimation);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new q3.d_2(cProgrammingAnimation);
        }
        // The target type follows request's class, while the scaling comes from options.
        request.u(target, options);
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
