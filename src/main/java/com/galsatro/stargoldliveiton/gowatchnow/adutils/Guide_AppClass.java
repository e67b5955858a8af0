/*
 * Starts the app's remote configuration as soon as the process begins: it opens a private
 * preferences store and then begins two independent asynchronous loads, a Volley GET of a JSON
 * settings document and a single read of a Firebase Realtime Database node. The JSON response's
 * "app" array is copied field by field into the preferences, and other classes read the values
 * back using the static key-name fields declared here. Only after that copy is committed does the
 * response handler set isDataComplete, create the app-open manager, call the Ads preloaders and
 * initialize the ad SDKs. The Firebase read fills the static ytkey, and the static instance and
 * Mcontext fields let static helpers reach the application object.
 */
package com.galsatro.stargoldliveiton.gowatchnow.adutils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class Guide_AppClass extends Application {

    /**
     * Set to true only after a JSON array element has been committed; it stays false if the
     * request fails, the array is empty or a field is missing.
     */
    public static boolean isDataComplete = false;
    Guide_AppOpenManager appOpenManager;
    /**
     * As initialized, each of these strings is both a preferences key and the JSON field name it
     * is filled from, so readers pass the field itself to preferences.getString.
     */
    public static String mopubBanner = "mopub_banner";
    public static String mopubNative = "mopub_native";
    public static String mopubInterstial = "mopub_inter";
    public static String ytkey;
    public static String admobInterstial = "admob_inter";
    public static String admobInterstial1 = "admob_inter1";
    public static String admobNative = "admob_native";
    public static String admobbannerNative = "admob_banner_native";
    public static String admobBanner = "admob_banner";
    public static String fbBanner = "facebook_banner";
    public static String fbInterstial = "facebook_inter";
    public static String fbInterstial1 = "facebook_inter1";
    public static String fbNative = "facebook_native";
    public static String fbbannerNative = "facebook_banner_native";
    public static String ad_status = "ad_status", isSplash = "isSplash", isEnter = "isEnter", isBack = "isBack", isNative = "isNative";
    public static String ad_type = "ad_type", admob_appopen = "admob_appopen";
    public static String qureka_type = "qureka_type", qurekalink = "qurekalink", qurekalink1 = "qurekalink1", qurekalink2 = "qurekalink2";


    public static String prefName = "myPref";

    /**
     * Assigned in onCreate, so static readers such as the splash interstitial helper must run
     * after the application has been created.
     */
    public static SharedPreferences preferences;

    private static Guide_AppClass instance;
    private static int loader_color = Color.parseColor("#D81B60");
    private SharedPreferences.Editor editor;

    /**
     * The "guide.settings.url" system property overrides the settings URL; without it the built-in
     * default is requested.
     */
    private final String JSONURL = System.getProperty("guide.settings.url", "https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_LIBRARY_ID");

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // be loaded on platforms without native multidex support.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before either load starts, because the Volley response handler casts Mcontext back
        // to Guide_AppClass.
        Mcontext = instance;
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // The editor is created before getdataset because the response callback writes through
        // this shared field.
        editor = preferences.edit();
        getdataset();
        loadDatafromFirebase();
    }


    private DatabaseReference reference;

    private void loadDatafromFirebase() {
        reference = FirebaseDatabase.getInstance().getReference("OTT Movie");
        // A single-value listener reads the node once and is not called again when the data later
        // changes.
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Until this callback runs, or if "YtKey" is absent, ytkey stays null.
                if (snapshot.child("YtKey").getValue() != null) {
                    ytkey = snapshot.child("YtKey").getValue().toString();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    public void getdataset() {

        // Volley runs the request off the main thread and delivers onResponse or onErrorResponse
        // back on the main thread.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSONURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("RESPONSE", "onResponse: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "app" array or a missing field in an element throws before that
                    // element's commit, so its values are not stored and the remaining elements
                    // are skipped.
                    JSONArray array = jsonObject.getJSONArray("app");
                    // Every element writes the same keys, so with two elements the second one's
                    // values remain; the steps after the commit also run once per element.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject resobj = array.getJSONObject(i);
                        Log.e("APIRes", "Success ==" + resobj.getString("id"));
                        Log.e("APIRes", "Success" + resobj.getString("promo_app1"));
                        editor.putString(ad_type, resobj.getString("ad_type"));
                        editor.putString(isSplash, resobj.getString("isSplash"));
                        editor.putString(isEnter, resobj.getString("isEnter"));
                        editor.putString(isBack, resobj.getString("isBack"));
                        editor.putString(isNative, resobj.getString("isNative"));

                        editor.putString(ad_status, resobj.getString("ad_status"));
                        editor.putString(admobInterstial, resobj.getString("admob_inter"));
                        editor.putString(admobInterstial1, resobj.getString("admob_inter1"));
                        editor.putString(admobNative, resobj.getString("admob_native"));
                        editor.putString(admobBanner, resobj.getString("admob_banner"));
                        editor.putString(admob_appopen, resobj.getString("admob_appopen"));
                        editor.putString(admobbannerNative, resobj.getString("admob_banner_native"));

                        editor.putString(mopubBanner, resobj.getString("mopub_banner"));
                        editor.putString(mopubNative, resobj.getString("mopub_native"));
                        editor.putString(mopubInterstial, resobj.getString("mopub_inter"));

                        editor.putString(fbInterstial, resobj.getString("facebook_inter"));
                        editor.putString(fbInterstial1, resobj.getString("facebook_inter1"));
                        editor.putString(fbNative, resobj.getString("facebook_native"));
                        editor.putString(fbBanner, resobj.getString("facebook_banner"));
                        editor.putString(fbbannerNative, resobj.getString("facebook_banner_native"));

                        editor.putString(qureka_type, resobj.getString("qureka_type"));
                        editor.putString(qurekalink, resobj.getString("qurekalink"));
                        editor.putString(qurekalink1, resobj.getString("qurekalink1"));
                        editor.putString(qurekalink2, resobj.getString("qurekalink2"));
                        // commit writes synchronously, so the stored ad IDs are in place before
                        // the SDK setup below reads them.
                        editor.commit();

                        String promotionalAppName_full = resobj.getString("promo_app1");

                        isDataComplete = true;

                        appOpenManager = new Guide_AppOpenManager((Guide_AppClass) Mcontext);

                        Ads.Admob_native(Mcontext);
                        Ads.Admob_native_banner(Mcontext);
                        Ads.AdmobFullAds(Mcontext);

                        initializeSDk();


                    }


                } catch (Exception e) {
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // error in getting json obj
            }
        });

        // A new queue is built and started for this single request.
        com.android.volley.RequestQueue requestQueue = Volley.newRequestQueue(this);

        requestQueue.add(stringRequest);
    }

    private void initializeSDk() {
        AudienceNetworkInitializeHelper.initialize(this);

        // MoPub is initialized with the stored mopub_banner value as its ad unit, or an empty
        // string if none has been stored.
        final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(preferences.getString(mopubBanner, "")).withLegitimateInterestAllowed(false).build();
        MoPub.initializeSdk(Guide_AppClass.this, sdkConfiguration, InitSdkListener());


    }

    public static Context Mcontext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    private SdkInitializationListener InitSdkListener() {
        return null;
    }
}
