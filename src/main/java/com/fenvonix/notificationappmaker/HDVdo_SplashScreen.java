/*
 * A launch screen that fetches ad configuration from a remote endpoint, stores it in a shared
 * static list and in HDVdo_ConstActivity, and then opens HDVdo_Start_Activity, showing a splash
 * interstitial first from the network named by the first record's splashmode. onCreate only starts
 * work once a storage permission is held; after that, getdata_Snaptube posts the package name and
 * starttimer arms a 7 second fallback that opens the start screen by itself. The network response,
 * an ad close or error callback, and the timer task each open the start screen and finish this
 * activity. The Timer in tm and the isTimerStarted flag are the state they share: the response
 * handler cancels the timer and skips its own launch once the timer task has already run.
 */
package com.fenvonix.notificationappmaker;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * The splash activity: it holds the fetched ad configuration and runs whichever interstitial flow
 * the response selects before handing off to the start screen.
 */
public class HDVdo_SplashScreen extends AppCompatActivity {
    private Context mContext;
    private InterstitialAd interstitialAd;
    private Activity activity;
    private Dialog progressDialog;
    /**
     * The request code passed to requestPermissions; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * A loading overlay that is made visible for 3 seconds after the appnext-mode interstitial
     * loads and is hidden just before that ad is shown.
     */
    private LinearLayout showingAd;
    /**
     * Public and static, so it outlives this activity and can be read from any class. It is
     * cleared at the start of each fetch, then filled with one model per record in the response,
     * or with a single local model when the request fails. Every ad callback here reads only index
     * 0.
     */
    public static ArrayList<HDVdo_MyXomiModel> xnsvideo_data = new ArrayList<>();
    /**
     * After the parse loop this holds the check_localad value of the last record; each model also
     * keeps its own copy.
     */
    boolean check_localad;
    /**
     * Mode strings from the response. They are reassigned for every record, so after the loop each
     * field holds the last record's value, while the decisions below read the first model's copy.
     */
    String startonenativemode, starttwonativemode, mainnativemode, createnativemode, startonebannermode,
            createbanneradmode, mainbanneradmode, exitnativeadmode, splashmode, tatostartmode, taptostarttwomode,
            taptostartbackmode, exityesmode, mainbtnmode, donebtnmode;
    /**
     * One client instance is kept for the activity's lifetime and is used for every call to
     * getdata_Snaptube.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Set from the response's success field; only the value 1 causes the data array to be parsed.
     */
    int success = 0;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * The overlay shown for 2 seconds between the AdMob interstitial loading and being shown.
     */
    RelativeLayout admob_showing;
    private Interstitial appnextinterstitial;
    /**
     * Null until starttimer runs. Each call to starttimer replaces it, and every exit path of the
     * response handler cancels it.
     */
    private Timer tm;
    GifImageView gifImageView;
    /**
     * Set to true by the timer task once it has opened the start screen, and cleared in onResume.
     * The response handler reads it so that it does not open the start screen or an ad a second
     * time.
     */
    boolean isTimerStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, because window features
        // cannot be changed once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.hd_activity_splash);
        showingAd = findViewById(R.id.showingAd);
        admob_showing = findViewById(R.id.admob_showing);
        gifImageView = findViewById(R.id.stylishProgress);
        mContext = this;
        activity = this;
        // Any exception raised while checking permissions or starting the fetch is swallowed, so
        // the activity stays on its layout.
        try {
            // The fetch and the timer start only when SDK_INT is above LOLLIPOP (21).
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // If either storage permission is already granted, the fetch and the 7 second
                // fallback start together; otherwise the flow continues in
                // onRequestPermissionsResult once the user answers.
                if (checkPermission()) {
                    getdata_Snaptube();
                    starttimer();
                } else {
                    requestPermission();
                }
            }
        } catch (Exception e) {
        }
    }

    private void getdata_Snaptube() {
        // Clearing first means that a second fetch, for example after the permission result,
        // replaces the list instead of appending to it.
        xnsvideo_data.clear();
        RequestParams params = new RequestParams();
        // The server chooses the configuration by the app's package name, sent as a form
        // parameter.
        params.put("packagename", mContext.getPackageName());
        // The endpoint is read from the appconfig.url system property, with a built-in default
        // used when that property is not set. The handler's callbacks run later, after the request
        // completes.
        client_snaptube.post(System.getProperty("appconfig.url", "http://203.0.113.10/api/appconfig.php"), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {
                    // getInt throws JSONException when the key is missing or is not a number. The
                    // catch below logs it and skips every launch decision, which leaves only the
                    // timer to move on.
                    success = response.getInt("success");
                    // For any value other than 1 the list stays empty and nothing is launched from
                    // here, so the fallback timer decides when to leave.
                    if (success == 1) {
                        JSONArray data = response.getJSONArray("data");

                        // Each element of the data array becomes one model. For example, a data
                        // array of two records produces two models, and only the first one sets
                        // the global ad IDs.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
                            Log.i("ARRAY : ", "" + jsonObject);

                            // Each getBoolean or getString throws JSONException if its key is
                            // absent. That stops the loop, keeps the models already added, and
                            // skips the splash decision below.
                            check_localad = jsonObject.getBoolean("check_localad");
                            String Admob_interid = jsonObject.getString("admob_interid");
                            String Admob_bannerid = jsonObject.getString("admob_bannerid");
                            String Admob_nativeid = jsonObject.getString("admob_nativeid");
                            startonenativemode = jsonObject.getString("startonenativemode");
                            String fb_startonenativead = jsonObject.getString("fb_startonenativead");
                            starttwonativemode = jsonObject.getString("starttwonativemode");
                            String fb_starttwonativead = jsonObject.getString("fb_starttwonativead");
                            exitnativeadmode = jsonObject.getString("exitnativeadmode");
                            String fb_exitnativead = jsonObject.getString("fb_exitnativead");
                            mainnativemode = jsonObject.getString("mainnativemode");
                            String fb_mainnativead = jsonObject.getString("fb_mainnativead");
                            createnativemode = jsonObject.getString("createnativemode");
                            String fb_createnativead = jsonObject.getString("fb_createnativead");
                            startonebannermode = jsonObject.getString("startonebannermode");
                            String fb_startonebannerad = jsonObject.getString("fb_startonebannerad");
                            mainbanneradmode = jsonObject.getString("mainbanneradmode");
                            String fb_mainbannerad = jsonObject.getString("fb_mainbannerad");
                            createbanneradmode = jsonObject.getString("createbanneradmode");
                            String fb_createbannerad = jsonObject.getString("fb_createbannerad");
                            splashmode = jsonObject.getString("splashmode");
                            String fb_splash_inter = jsonObject.getString("fb_splash_inter");
                            tatostartmode = jsonObject.getString("tatostartmode");
                            String fb_tatostartinter = jsonObject.getString("fb_tatostartinter");
                            taptostarttwomode = jsonObject.getString("taptostarttwomode");
                            String fb_taptostarttwointer = jsonObject.getString("fb_taptostarttwointer");
                            taptostartbackmode = jsonObject.getString("taptostartbackmode");
                            String fb_taptostartbackinter = jsonObject.getString("fb_taptostartbackinter");
                            mainbtnmode = jsonObject.getString("mainbtnmode");
                            String fb_mainbtninter = jsonObject.getString("fb_mainbtninter");
                            donebtnmode = jsonObject.getString("donebtnmode");
                            String fb_donebtninter = jsonObject.getString("fb_donebtninter");
                            exityesmode = jsonObject.getString("exityesmode");
                            String fb_exityesinter = jsonObject.getString("fb_exityesinter");
                            String moreapps = jsonObject.getString("moreapps");
                            String privacypolicy = jsonObject.getString("privacypolicy");

                            // The model receives every mode, every ad ID and both link fields. The
                            // fb_ values live only in locals and in the model, not in fields of
                            // this activity.
                            HDVdo_MyXomiModel xnsmodel = new HDVdo_MyXomiModel();
                            xnsmodel.setCheck_localad(check_localad);
                            xnsmodel.setstartonenativemode(startonenativemode);
                            xnsmodel.setstarttwonativemode(starttwonativemode);
                            xnsmodel.setmainnativemode(mainnativemode);
                            xnsmodel.setcreatenativemode(createnativemode);
                            xnsmodel.setstartonebannermode(startonebannermode);
                            xnsmodel.setcreatebanneradmode(createbanneradmode);
                            xnsmodel.setmainbanneradmode(mainbanneradmode);
                            xnsmodel.setexitnativeadmode(exitnativeadmode);
                            xnsmodel.setsplashmode(splashmode);
                            xnsmodel.settatostartmode(tatostartmode);
                            xnsmodel.settaptostarttwomode(taptostarttwomode);
                            xnsmodel.settaptostartbackmode(taptostartbackmode);
                            xnsmodel.setexityesmode(exityesmode);
                            xnsmodel.setmainbtnmode(mainbtnmode);
                            xnsmodel.setdonebtnmode(donebtnmode);

                            xnsmodel.setAdmob_interid(Admob_interid);
                            xnsmodel.setAdmob_bannerid(Admob_bannerid);
                            xnsmodel.setAdmob_nativeid(Admob_nativeid);

                            xnsmodel.setfb_mainbtninter(fb_mainbtninter);
                            xnsmodel.setfb_donebtninter(fb_donebtninter);
                            xnsmodel.setfb_mainnativead(fb_mainnativead);
                            xnsmodel.setfb_createnativead(fb_createnativead);
                            xnsmodel.setfb_startonebannerad(fb_startonebannerad);
                            xnsmodel.setfb_mainbannerad(fb_mainbannerad);
                            xnsmodel.setfb_createbannerad(fb_createbannerad);
                            xnsmodel.setfb_startonenativead(fb_startonenativead);
                            xnsmodel.setfb_starttwonativead(fb_starttwonativead);
                            xnsmodel.setFb_exitnativead(fb_exitnativead);
                            xnsmodel.setFb_splash_inter(fb_splash_inter);
                            xnsmodel.setFb_tatostartinter(fb_tatostartinter);
                            xnsmodel.setfb_taptostartbackinter(fb_taptostartbackinter);
                            xnsmodel.setFb_taptostarttwointer(fb_taptostarttwointer);
                            xnsmodel.setFb_exityesinter(fb_exityesinter);

                            xnsmodel.setmoreapps(moreapps);
                            xnsmodel.setprivacypolicy(privacypolicy);

                            // Only the first record writes the AdMob IDs and the two links into
                            // the shared constants; ADMOB_FETCH_IDS marks that these have been
                            // loaded from the server.
                            if (i == 0) {
                                HDVdo_ConstActivity.ADMOB_INTER_AD = Admob_interid;
                                HDVdo_ConstActivity.ADMOB_BANNER_AD = Admob_bannerid;
                                HDVdo_ConstActivity.ADMOB_NATIVE_AD = Admob_nativeid;
                                HDVdo_ConstActivity.MOREAPPS = moreapps;
                                HDVdo_ConstActivity.PRIVACY_POLICY = privacypolicy;
                                HDVdo_ConstActivity.ADMOB_FETCH_IDS = true;
                            }

                            xnsvideo_data.add(xnsmodel);
                        }


                        // The first record's splashmode chooses the path: "fb", "admob", "appnext"
                        // or "off". Any other value returns without cancelling tm, so the fallback
                        // timer opens the start screen after 7 seconds.
                        if (xnsvideo_data.get(0).splashmode.equals("fb")) {
                            // The fallback is cancelled before an ad is requested so the timer
                            // cannot open the start screen while the ad loads. purge drops the
                            // cancelled task from the timer's queue.
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }
                            // If the timer task has already run and left this screen, the ad is
                            // not loaded.
                            if (!isTimerStarted) {
                                Fb_splashshowing();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("admob")) {
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }
                            if (!isTimerStarted) {
                                admob_showing();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("appnext")) {
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }
                            if (!isTimerStarted) {
                                appnext_showing();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("off")) {
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }
                            if (!isTimerStarted) {
                                Intent intent = new Intent(mContext, HDVdo_Start_Activity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // On a failed request, one local model is added with check_localad set to true and
                // every other field set to an empty string. Because the list was cleared before
                // the request, it then holds exactly this model at index 0 for later readers.
                HDVdo_MyXomiModel localmodel = new HDVdo_MyXomiModel();

                localmodel.setCheck_localad(true);
                localmodel.setstartonenativemode("");
                localmodel.setstarttwonativemode("");
                localmodel.setmainnativemode("");
                localmodel.setcreatenativemode("");
                localmodel.setmainbanneradmode("");
                localmodel.setexitnativeadmode("");
                localmodel.setsplashmode("");
                localmodel.settatostartmode("");
                localmodel.settaptostarttwomode("");
                localmodel.settaptostartbackmode("");
                localmodel.setexityesmode("");
                localmodel.settextstylenativemode("");
                localmodel.setmainbtnmode("");

                localmodel.setAdmob_interid("");
                localmodel.setAdmob_bannerid("");
                localmodel.setAdmob_nativeid("");

                localmodel.setfb_mainbtninter("");
                localmodel.setfb_mainnativead("");
                localmodel.setfb_mainbannerad("");
                localmodel.setfb_startonenativead("");
                localmodel.setfb_starttwonativead("");
                localmodel.setFb_exitnativead("");
                localmodel.setFb_splash_inter("");
                localmodel.setFb_tatostartinter("");
                localmodel.setfb_taptostartbackinter("");
                localmodel.setFb_taptostarttwointer("");
                localmodel.setFb_exityesinter("");

                localmodel.setmoreapps("");
                localmodel.setprivacypolicy("");

                xnsvideo_data.add(localmodel);
                // A failure ends the wait at once: the timer is cancelled and the start screen
                // opens, unless the timer task already opened it.
                if (tm != null) {
                    tm.cancel();
                    tm.purge();
                }
                if (!isTimerStarted) {
                    Intent intent = new Intent(mContext, HDVdo_Start_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }
                Log.e("Response : ", res);
            }

            @Override
            public void onFinish() {
                // Only the base behaviour runs; success and failure already did all the work.
                super.onFinish();
            }
        });
    }


    /**
     * Builds the appnext interstitial with the first record's fb_splash_inter value as its
     * placement ID, attaches the callbacks, and starts loading. A close or an error opens the
     * start screen; a successful load shows the overlay for 3 seconds and then the ad.
     */
    public void appnext_showing() {
        appnextinterstitial = new Interstitial(HDVdo_SplashScreen.this, xnsvideo_data.get(0).fb_splash_inter);
        try {
            appnextinterstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {

                }
            });
            appnextinterstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    // Either value of check_localad leads to the same result: the start screen
                    // opens with no animation and this activity finishes.
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }
            });
            appnextinterstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String s) {
                    // A load or display error leaves the splash the same way as a close does, so
                    // the user is never stuck on this screen after an error callback.
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }
            });
            appnextinterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                    // The overlay is shown for 3 seconds (3000 ms) before showAd is called; hiding
                    // it first keeps it from remaining on this screen behind the ad.
                    showingAd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showingAd.setVisibility(View.GONE);
                            appnextinterstitial.showAd();
                        }
                    }, 3000);
                }
            });
            // Loading starts only after all four callbacks are set, so a fast load or error still
            // reaches them.
            appnextinterstitial.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the com.facebook.ads interstitial with the application context and the first
     * record's fb_splash_inter ID, starts loading, and then registers a listener. Dismissal and
     * error both open the start screen; a loaded ad is shown after a 2 second dialog.
     */
    public void Fb_splashshowing() {
        interstitialAd = new InterstitialAd(getApplicationContext(), xnsvideo_data.get(0).fb_splash_inter);
        interstitialAd.loadAd();
        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The start screen opens whichever value check_localad has.
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                    // The reference is cleared after dismissal, once the start screen has been
                    // opened.
                    interstitialAd = null;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Any load or display error opens the start screen, so the splash does not
                    // wait for the timer, which was already cancelled.
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // A non-cancelable dialog with a transparent window background and the
                    // fb_loading layout covers the screen while the ad waits to be shown.
                    progressDialog = new Dialog(mContext);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    progressDialog.setContentView(R.layout.fb_loading);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // A separate thread sleeps for 2000 ms, then calls show and dismisses the
                    // dialog. An exception thrown by the sleep or by show is printed, and the
                    // dialog is still dismissed afterwards.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                interstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                    }).start();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

        } catch (Exception e) {
            // Only a debug line is logged if attaching the listener throws.
            Log.d("Chack290", "Error Aave Che");
        }
    }

    /**
     * Builds the com.google.android.gms.ads interstitial, and only when
     * HDVdo_ConstActivity.isActive_adMob is true sets its unit ID and loads it. Close and load
     * failure both open the start screen; a loaded ad is shown 2 seconds after the overlay
     * appears.
     */
    private void admob_showing() {
        try {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            if (HDVdo_ConstActivity.isActive_adMob) {
                // The ad unit ID comes from the first model, which matches the ADMOB_INTER_AD
                // constant set during parsing.
                mInterstitialAd.setAdUnitId(xnsvideo_data.get(0).admob_interid);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // The start screen opens whichever value check_localad has.
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // errorCode is not inspected: every load failure takes the same route to
                        // the start screen.
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(HDVdo_SplashScreen.this, HDVdo_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }

                    }

                    @Override
                    public void onAdLoaded() {
                        // The overlay stays up for 2000 ms; hiding it before show keeps it from
                        // remaining visible once the ad is closed.
                        admob_showing.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                admob_showing.setVisibility(View.GONE);
                                mInterstitialAd.show();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onAdOpened() {


                    }

                    @Override
                    public void onAdLeftApplication() {
                    }
                });
            }
        } catch (Exception e) {

        }
    }


    // Falls back to the start screen if no splash ad was shown within 7 seconds.
    public void starttimer() {
        // The task runs on the Timer's own background thread, not the UI thread. It sets the flag
        // before launching so that a response arriving later sees it and does not launch again.
        TimerTask tt = new TimerTask() {

            @Override
            public void run() {
                isTimerStarted = true;
                Intent intent = new Intent(mContext, HDVdo_Start_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        };

        // A one-shot 7000 ms delay. Each call makes a new Timer and stores it in tm, which the
        // response handler cancels.
        tm = new Timer();
        tm.schedule(tt, 7000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the flag starts out false and becomes true
        // only when the timer task runs.
        isTimerStarted = false;
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(mContext, READ_EXTERNAL_STORAGE);
        // Returns true when either storage permission is granted, not only when both are.
        return result == PackageManager.PERMISSION_GRANTED || result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Both permissions are requested in one system dialog, and the answer comes back to
        // onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults follows the order of the request, write first and then read, and both must
        // be granted before the fetch and the timer start.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                getdata_Snaptube();
                starttimer();
            } else {
                // A denial closes the splash without starting the fetch or the timer.
                finish();
            }
        }
    }
}
