/*
 * Singleton helper that loads and shows banner, interstitial and native ads through the Google
 * Mobile Ads SDK, and reads the app's version name and code. Interstitial state is one static
 * field shared by all callers. loadAdInterstitialAd stores a loaded ad and at once calls
 * showInterstitial, whose callbacks clear the field when the ad is dismissed or fails to show; a
 * failed load clears it too. Banner and native loading attach or fill views directly and return
 * nothing.
 */
package com.zenlerio.cprogramming.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;

import com.zenlerio.cprogramming.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class Utils {
    public static final Utils INSTANCE = new Utils();

    /**
     * Static, so a later load replaces the ad held for any earlier caller.
     */
    private static InterstitialAd interstitialAd;

    private Utils() {
    }

    /**
     * Adaptive banners take a width in dp, so the screen width in pixels is divided by density and
     * truncated; 1080 px at density 2.75 gives 392 dp. The SDK then picks the banner height for
     * that width in the current orientation.
     */
    private final AdSize getAdSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        AdSize anchoredBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        Intrinsics.checkNotNullExpressionValue(anchoredBannerAdSize, "getCurrentOrientationAnc…AdaptiveBannerAdSize(...)");
        return anchoredBannerAdSize;
    }

    public final void loadBannerAd(final Context context, FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The initialization listener does nothing and the code does not wait for it; the banner
        // request below runs right away.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus it) {
                Intrinsics.checkNotNullParameter(it, "it");
            }
        });
        final AdView adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.bannerId));
        // With a null frameLayout the ad is still requested but is never attached to a view.
        if (frameLayout != null) {
            frameLayout.addView(adView);
        }
        final AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        // The cast means context must be an Activity. The ad size and unit id are both set before
        // loadAd, as AdView requires.
        adView.setAdSize(getAdSize((Activity) context));
        adView.loadAd(adRequest);
    }


    public final InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public final void setInterstitialAd(InterstitialAd interstitialAd) {
        Utils.interstitialAd = interstitialAd;
    }

    /**
     * Each call sends a new request. On success the ad is stored and shown immediately; on failure
     * the field is cleared.
     */
    public final void loadAdInterstitialAd(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        InterstitialAd.load(activity, activity.getString(R.string.interstitialAd), adRequest, new InterstitialAdLoadCallback() {
            public void onAdLoaded(InterstitialAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.d("Ad", "Ad was loaded.");
                INSTANCE.setInterstitialAd(ad);
                showInterstitial(activity);
            }

            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("Ad", String.valueOf(adError.getMessage()));
                setInterstitialAd(null);
            }
        });
    }


    /**
     * Does nothing when no ad is held. The callback clears the field on dismissal or on a failed
     * show, so a spent ad is not shown twice; while the ad is on screen the field still holds it.
     */
    final void showInterstitial(final Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                public void onAdDismissedFullScreenContent() {
                    Log.d("Ad - dismissed", "Ad was dismissed.");
                    setInterstitialAd(null);
                }

                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    Log.d("Ad", "Ad failed to show.");
                    setInterstitialAd(null);
                }

                public void onAdShowedFullScreenContent() {
                    Log.d("Ad", "Ad showed fullscreen content.");
                }
            });
            interstitialAd.show(activity);
        }
    }

    /**
     * viewId is the id of a TemplateView in the activity; a null activity loads nothing, and a
     * missing or wrongly typed view drops the ad silently.
     */
    public final void showNativeAds(final Activity activity, final int viewId) {
        try {
            AdLoader adLoader = null;
            if (activity != null) {
                MobileAds.initialize(activity);
            }
            if (activity != null) {
                // The template view is looked up only when the ad arrives, so it must be in the
                // activity by then.
                adLoader = new AdLoader.Builder(activity, activity.getString(R.string.nativeAdvanceAd)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                        try {
                            // A white main background from resources is the only style set on the
                            // template.
                            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(activity, R.color.white));
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                            TemplateView view = (TemplateView) activity.findViewById(viewId);
                            view.setStyles(styles);
                            view.setNativeAd(nativeAd);
                        } catch (Exception ex) {
                        }
                    }
                }).build();
            }
            if (adLoader != null) {
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception ex) {
        }
    }


    public final String getAppVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String versionName = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "versionName");
            // Removes every ASCII letter and every '=' from versionName; for example, "1.2.3-beta"
            // becomes "1.2.3-".
            Pattern compile = Pattern.compile("[a-zA-Z]|=");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            Matcher nativePattern = compile.matcher(versionName);
            String replaceAll = nativePattern.replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            return replaceAll;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails before versionName is read, the initial empty string is
            // returned.
            e.printStackTrace();
            return versionName;
        }
    }


    public final String getAppVersionCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String versionCode = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(pInfo, "getPackageInfo(...)");
            // API 28 and later use the long version code, which also holds the major version in
            // its upper 32 bits; older releases use the int versionCode. Either way the number is
            // returned as a decimal string.
            versionCode = String.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageInfoCompat.getLongVersionCode(pInfo) : pInfo.versionCode);
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the initial empty string is returned.
            e.printStackTrace();
            return versionCode;
        }
    }
}
