/*
 * Runs the app's home screen. initSetupViewAndAds inflates the layout, wires the theory and
 * programming cards, optionally shows a native ad, asks RemoteConfigUpdateChecker for update
 * settings and starts the consent flow. The remote config result may show a non-cancelable update
 * dialog that links to the store, and a forced-close flag asks the Play in-app update API for an
 * update, preferring a flexible download. The lazily built update manager and install listener are
 * shared by that check, the resume check and onDestroy. The consent flow stores consent
 * information, loads a form when one is available and shows it only while consent is required.
 */
package com.zenlerio.cprogramming.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenlerio.cprogramming.R;
import com.zenlerio.cprogramming.utils.Utils;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Objects;

import base.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import remoteconfig.RemoteConfigUpdateChecker;

public final class MainActivity extends BaseActivity implements RemoteConfigUpdateChecker.OnRemoteConfigUpdateListener {

    /**
     * Request code shared by every startUpdateFlowForResult call here, so onActivityResult can
     * pick out update results by it.
     */
    private static final int APP_UPDATE_REQUEST_CODE = 1991;

    public static final Companion Companion = new Companion(null);

    private CardView programming;
    private CardView theory;
    /**
     * Anchor for the restart snackbar, assigned from R.id.containerLayout in initSetupViewAndAds.
     */
    private ConstraintLayout container;
    /**
     * Assigned in getConsentStatus; loadFormIfAvailable, onConsentFormLoaded and
     * onConsentFormDismissedReload all read it, so they rely on getConsentStatus having run first.
     */
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    /**
     * Kotlin's Lazy caches the first value, so one manager instance serves the update checks,
     * listener registration and onDestroy.
     */
    private final Lazy<AppUpdateManager> appUpdateManager = LazyKt.lazy(new AppUpdateManagerProvider());
    /**
     * Built once on first use, so registerListener and unregisterListener receive the very same
     * listener object.
     */
    private final Lazy<InstallStateUpdatedListener> appUpdatedListener = LazyKt.lazy(new AppUpdatedListenerProvider());

    /**
     * Starts the consent flow by requesting a consent information update with under-age tagging
     * off; the success result goes to ConsentCallback.
     */
    private final void getConsentStatus() {
        ConsentDebugSettings.Builder debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
        debugSettings.build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // The field is assigned before the request is sent, because the consent callbacks read it.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        consentInformation.requestConsentInfoUpdate(this, params, new ConsentCallback(this), formError -> {
        });
    }

    /**
     * Loads a form only when UMP reports one is available; otherwise nothing is loaded or shown.
     */
    static void loadFormIfAvailable(MainActivity activity) {
        if (activity.consentInformation.isConsentFormAvailable()) {
            activity.loadForm();
        }
    }

    /**
     * Asks UMP to load a consent form; the loaded form is handed to ConsentCallback.
     */
    private final void loadForm() {
        UserMessagingPlatform.loadConsentForm(this, new ConsentCallback(this), formError -> {
        });
    }

    /**
     * The form is always stored, but shown only while the status is REQUIRED; for any other status
     * it stays unused.
     */
    static void onConsentFormLoaded(MainActivity activity, ConsentForm form) {
        activity.consentForm = form;
        if (activity.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            activity.consentForm.show(activity, new ConsentResultListener(activity, 0));
        }
    }

    /**
     * Loads a fresh form after each dismissal, so another form is ready if consent is still
     * needed.
     */
    static void onConsentFormDismissedReload(MainActivity activity, FormError formError) {
        activity.consentInformation.getConsentStatus();
        activity.loadForm();
    }

    /**
     * The listener is set on the builder before check() runs, so the result reaches
     * onCheckRemoteConfigUpdateListener.
     */
    private final void remoteConfigUpdateCheck(){
        RemoteConfigUpdateChecker.Builder builder = new RemoteConfigUpdateChecker.Builder(this);
        builder.listener = this;
        builder.check();
    }

    // region App Update
    private final void checkInAppUpdate() {
        // The lookup is asynchronous and only a successful task reaches InAppUpdateInfoCallback; a
        // failed lookup starts no flow.
        Task<AppUpdateInfo> appUpdateInfoTask = getAppUpdateManager().getAppUpdateInfo();
        final InAppUpdateInfoCallback callback = new InAppUpdateInfoCallback();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> callback.invoke(appUpdateInfo));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Package-visible so the static snackbar handler and the inner callbacks can reach the shared
     * lazy manager.
     */
    final AppUpdateManager getAppUpdateManager() {
        return appUpdateManager.getValue();
    }

    private final InstallStateUpdatedListener getAppUpdatedListener() {
        return appUpdatedListener.getValue();
    }

    /**
     * This runs on every resume. The two checks are independent, so a downloaded update shows the
     * restart prompt and an interrupted developer-triggered update is resumed as an immediate flow.
     */
    private final class ResumeUpdateInfoCallback extends Lambda implements Function1 {
        ResumeUpdateInfoCallback() {
            // Arity 1 tells the Kotlin Lambda base class that this callback takes one argument.
            super(1);
        }

        /**
         * Generic Function1 entry point: it casts the argument and returns Unit, leaving the work
         * to the typed overload.
         */
        @Override
        public final Object invoke(Object p1) {
            this.invoke((AppUpdateInfo) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(AppUpdateInfo it) {
            // Shows the restart snackbar whenever a finished download is still waiting to be
            // installed.
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                MainActivity.this.popupSnackbarForCompleteUpdate();
            }

            try {
                if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // Restarts the flow as IMMEDIATE with the shared request code, so its outcome
                    // is also handled in onActivityResult.
                    MainActivity.this.getAppUpdateManager().startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, MainActivity.this, APP_UPDATE_REQUEST_CODE);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Update info is queried again on every resume rather than cached, so the status is
        // current each time.
        Task<AppUpdateInfo> task = getAppUpdateManager().getAppUpdateInfo();
        final ResumeUpdateInfoCallback callback =
                new ResumeUpdateInfoCallback();
        task.addOnSuccessListener(appUpdateInfo -> callback.invoke(appUpdateInfo));
    }

    @Override
    protected void onDestroy() {
        // The update manager outlives this activity, so its listener must not keep it.
        getAppUpdateManager().unregisterListener(getAppUpdatedListener());
        super.onDestroy();
    }

    final void popupSnackbarForCompleteUpdate() {
        // container must already be set by initSetupViewAndAds. The snackbar stays until tapped,
        // so completeUpdate, which installs and restarts the app, runs only on the user's choice.
        Snackbar snackbar = Snackbar.make(this.container, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new MainActivityClickListener(this, 1));
        snackbar.setActionTextColor(ContextCompat.getColor(MainActivity.this, R.color.blue_light));
        snackbar.show();
    }

    static void onUpdateSnackbarClicked(MainActivity activity, View view) {
        activity.getAppUpdateManager().completeUpdate();
    }
    // endregion

    @Override
    public void attachBaseContext(@NonNull Context newBase) {
        // Works on a copy of the incoming configuration and overrides only fontScale, so text
        // sizes ignore the system font-size setting while other settings stay as given.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f; // Fixed font scale (1.0 = default)
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    @Override
    public void initSetupViewAndAds(Boolean isAds) {
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_main);

        programming = findViewById(R.id.cardProgramming);
        theory = findViewById(R.id.cardTheory);
        container = findViewById(R.id.containerLayout);

        TemplateView nativeAdsView = findViewById(R.id.nativeAdMain);

        if (theory != null) {
            theory.setOnClickListener(new MainActivityClickListener(this, 0));
        }
        programming.setOnClickListener(new MainClickDispatcher(this, 1));
        remoteConfigUpdateCheck();

        // Objects.equals treats a null isAds as false, so the ad view is made visible and filled
        // only when ads are explicitly enabled.
        if (Objects.equals(isAds, Boolean.TRUE)) {
            nativeAdsView.setVisibility(View.VISIBLE);
            Utils.INSTANCE.showNativeAds(this, R.id.nativeAdMain);
        }
        // The consent request runs each time initSetupViewAndAds runs, after the views are wired.
        getConsentStatus();
    }

    static void startTheoryActivity(MainActivity activity, View view) {
        activity.startActivity(new Intent(activity, TheoryActivity.class));
    }

    static void startProgrammingActivity(MainActivity activity, View view) {
        activity.startActivity(new Intent(activity, ProgrammingActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only update flows use this request code; any result other than RESULT_OK, including the
        // user cancelling, shows the toast.
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "App Update failed, please try again on the next app launch.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCheckRemoteConfigUpdateListener(String appName, String title, String description, String link, Boolean isClose, Boolean isForceClose, Boolean isUpdate) {
        if (Objects.equals(isUpdate, Boolean.TRUE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View inflate = inflater.inflate(R.layout.alertbox_update, null);
            TextView titleView = inflate.findViewById(R.id.tvUpdateAlertTitle);
            TextView descriptionView = inflate.findViewById(R.id.tvUpdateAlertDescription);
            View divider = inflate.findViewById(R.id.view_middle);
            // Non-cancelable, so back presses and outside taps don't close it; only the cancel
            // button or leaving via Update Now does.
            builder.setCancelable(false);
            titleView.setText(String.valueOf(title));
            builder.setView(inflate);
            TextView cancelButton = inflate.findViewById(R.id.btnUpdateCancel);
            TextView updateButton = inflate.findViewById(R.id.btnUpdateNow);
            if (Objects.equals(isClose, Boolean.TRUE)) {
                cancelButton.setVisibility(View.GONE);
            }
            try {
                // An empty description hides both the text and its divider; any other value is
                // rendered as HTML, using FROM_HTML_MODE_LEGACY on API 24 and later where that
                // overload exists.
                if (Objects.equals(description, "")) {
                    descriptionView.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                } else {
                    descriptionView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(description,
                            Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(description));
                }
            } catch (Exception e) {
            }
            updateButton.setOnClickListener(new SnackbarActionListener(link, this, 0));
            final AlertDialog dialog = builder.create();
            dialog.show();
            // The cancel listener is attached after create() because it needs the dialog instance
            // it cancels.
            cancelButton.setOnClickListener(new MainClickDispatcher(dialog, 2));
        }
        // Checked apart from isUpdate, so a forced close starts the in-app check whether or not
        // the dialog was shown.
        if (Objects.equals(isForceClose, Boolean.TRUE)) {
            checkInAppUpdate();
        }
    }

    static void onDialogCancelClicked(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    static void onUpdateNowClicked(String link, MainActivity activity, View view) {
        // Open the store app, falling back to the store web page
        try {
            Uri uri = Uri.parse("market://details?id=" + link);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            activity.finish();
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + link);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            activity.finish();
        }
    }

    private final class InAppUpdateInfoCallback extends Lambda implements Function1 {
        InAppUpdateInfoCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            this.invoke((AppUpdateInfo) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(AppUpdateInfo it) {
            // Any other availability, including an update already in progress, is ignored here;
            // the resume callback handles the in-progress case.
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    Integer updateType;

                    // Flexible is preferred over immediate. When neither is allowed, updateType
                    // stays null and no flow starts.
                    if (it.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                        updateType = AppUpdateType.FLEXIBLE;
                    } else if (it.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                        updateType = AppUpdateType.IMMEDIATE;
                    } else {
                        updateType = null;
                    }

                    // Only the flexible flow registers the install listener, since its download
                    // runs in the background and reports DOWNLOADED through that listener.
                    if (updateType != null && updateType.intValue() == AppUpdateType.FLEXIBLE) {
                        MainActivity.this.getAppUpdateManager().registerListener(MainActivity.this.getAppUpdatedListener());
                    }
                    if (updateType != null)
                        MainActivity.this.getAppUpdateManager().startUpdateFlowForResult(it, updateType.intValue(), MainActivity.this, APP_UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Factory given to LazyKt.lazy; it runs once, on the first getAppUpdateManager call, with the
     * activity as context.
     */
    private final class AppUpdateManagerProvider extends Lambda<AppUpdateManager> implements Function0<AppUpdateManager> {
        AppUpdateManagerProvider() {
            super(0);
        }

        @Override
        public final AppUpdateManager invoke() {
            return AppUpdateManagerFactory.create(MainActivity.this);
        }
    }

    private final class AppUpdatedListenerProvider extends Lambda<InstallStateUpdatedListener> implements Function0<InstallStateUpdatedListener> {
        AppUpdatedListenerProvider() {
            super(0);
        }

        @Override
        public final InstallStateUpdatedListener invoke() {
            return new InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState installState) {
                    // DOWNLOADED brings up the restart prompt and INSTALLED unregisters this
                    // listener so it stops receiving states; every other status is ignored.
                    if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                        MainActivity.this.popupSnackbarForCompleteUpdate();
                    } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                        MainActivity.this.getAppUpdateManager().unregisterListener(this);
                    }
                }
            };
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
