/*
 * Shows a live TV screen with seven horizontal channel rows, each fed by its own Firebase Realtime
 * Database listener on a child of the "OTT Movie" node, plus promo areas whose mode comes from
 * values stored in Guide_AppClass.preferences. onCreate binds the views first, then sets promo
 * visibility and images, wires click handlers that open stored links as custom tabs, and finally
 * attaches the seven listeners. Each listener refills its row's list from the latest snapshot and
 * attaches a new LiveTvAdapterAdapter to that row's RecyclerView. onDestroy detaches the same
 * seven listeners through the references kept in fields, and every back press goes through
 * Ads.backOpenApp before the screen finishes.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.galsatro.stargoldliveiton.gowatchnow.Adapter.LiveTvAdapterAdapter;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebA;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebB;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.ListRefresh;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.galsatro.stargoldliveiton.gowatchnow.model.LiveTvModel;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class LiveTvActivity extends AppCompatActivity {
    private ImageView imgBack,img,imgBottombar;
    private RecyclerView rcvSports,rcvEntertainment,rcvTVSerial,rcvNews,rcvKids,rcvBhakti,rcvDiscovery;
    /**
     * reference1 is the parent "OTT Movie" node; reference2 to reference8 are its watched
     * children, kept as fields so onDestroy can remove each listener from the exact reference it
     * was added to.
     */
    private DatabaseReference reference1,reference2,reference3,reference4,reference5,reference6,reference7,reference8;
    /**
     * Handles returned by addValueEventListener, paired one to one with reference2 through
     * reference8 in declaration order.
     */
    private ValueEventListener sportsListener, entertainmentListener, tvSerialListener, newsListener, kidsListener, bhaktiListener, discoveryListener;
    /**
     * Each list backs one row and is handed to that row's adapter; the field is never reassigned,
     * only cleared and refilled, so every adapter built for a row holds this same list instance.
     */
    private ArrayList<LiveTvModel> sportsModelArrayList = new ArrayList<>();
    private ArrayList<LiveTvModel> entertenmaintModelArrayList = new ArrayList<>();
    private ArrayList<LiveTvModel> tvserialModelArrayList = new ArrayList<>();
    private ArrayList<LiveTvModel> newsModelArrayList = new ArrayList<>();
    private ArrayList<LiveTvModel> kidsModelArrayList = new ArrayList<>();
    private ArrayList<LiveTvModel> bhaktiModelArrayList = new ArrayList<>();
    private ArrayList<LiveTvModel> discoveryModelArrayList = new ArrayList<>();
    private LinearLayout lnr_ads,ll_nativeadfullview,ll_ads,lnr_adsBanner,ll_nativeadfullviewBanner,ll_adsBanner;
    private FrameLayout loutMiddle,loutbottom;
    private NativeAdLayout fb_fl_adplaceholder;
    private MoPubView mopubAdview;
    private CardView cardNative;
    private GifImageView gifImageView1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv);
        // Must run before anything below touches imgBack or the seven RecyclerView fields, which
        // are only bound inside findviewbyid.
        findviewbyid();

        img = findViewById(R.id.img);
        lnr_ads = findViewById(R.id.lnr_ads);
        ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
        ll_ads =findViewById(R.id.ll_ads);
        fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);

        lnr_adsBanner = findViewById(R.id.lnr_adsBanner);
        ll_nativeadfullviewBanner = findViewById(R.id.ll_nativeadfullviewBanner);
        ll_adsBanner =findViewById(R.id.ll_adsBanner);
        mopubAdview  = findViewById(R.id.mopubAdview);
        cardNative=findViewById(R.id.cardNative);
        imgBottombar=findViewById(R.id.imgBottombar);
        loutMiddle=findViewById(R.id.loutMiddle);
        loutbottom=findViewById(R.id.loutbottom);
        // The isNative preference picks one of three promo modes, compared ignoring case, so
        // "TRUE" also matches; a stored value other than true, false or empty falls through all
        // three branches and leaves every view at the visibility the layout declares.
        if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative,"").equalsIgnoreCase("True")){


            cardNative.setVisibility(View.GONE);
            imgBottombar.setVisibility(View.GONE);

            loutMiddle.setVisibility(View.VISIBLE);
            loutbottom.setVisibility(View.VISIBLE);


            // Both ad slots are gated by the same flag, read once at creation; when it is false
            // both ad containers are hidden while loutMiddle and loutbottom stay visible and empty
            // of ads.
            if (Ads.is_AdmobNativeload){
                ll_ads.setVisibility(View.VISIBLE);
                Ads.Native_adtype(LiveTvActivity.this,ll_nativeadfullview,lnr_ads,ll_ads,fb_fl_adplaceholder,0,false);
            }else {
                ll_ads.setVisibility(View.GONE);
            }
            if (Ads.is_AdmobNativeload){
                ll_adsBanner.setVisibility(View.VISIBLE);

                Ads.Banner_Native_adtype(LiveTvActivity.this,ll_nativeadfullviewBanner,lnr_adsBanner,ll_adsBanner,0,false,mopubAdview);
            }
            else {
                ll_adsBanner.setVisibility(View.GONE);
            }

        }else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative,"").equalsIgnoreCase("False")){

            // In this mode the static promo card and bottom bar replace the ad slots, which are
            // hidden regardless of Ads.is_AdmobNativeload.
            cardNative.setVisibility(View.VISIBLE);
            imgBottombar.setVisibility(View.VISIBLE);

            loutMiddle.setVisibility(View.VISIBLE);
            loutbottom.setVisibility(View.VISIBLE);
            ll_ads.setVisibility(View.GONE);
            ll_adsBanner.setVisibility(View.GONE);
            // Any qureka_type other than "qureka" (ignoring case), including a missing key, takes
            // the else branch and shows the other pair of drawables.
            if (Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type,"").equalsIgnoreCase("qureka")){
                img.setImageResource(R.drawable.qurekaposter3);
                imgBottombar.setImageResource(R.drawable.ic_banner2);
            }else {
                img.setImageResource(R.drawable.atme3);
                imgBottombar.setImageResource(R.drawable.atmebanner2);
            }
        }else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative,"").equalsIgnoreCase("")) {

            loutMiddle.setVisibility(View.GONE);
            loutbottom.setVisibility(View.GONE);
        }

        // Builds a plain ACTION_VIEW intent carrying custom tab extras by their string keys, then
        // hands it to BGGuide_WebB.launchCustomTab; the URL is read from the qurekalink preference
        // at click time, so a changed preference takes effect without recreating the screen.
        cardNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentweb=new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // Under the Custom Tabs protocol the SESSION extra key must be present, even with
                // a null binder, for the browser to treat the intent as a custom tab rather than
                // an ordinary view.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intentweb.putExtras(extras);
                // The toolbar colour comes from colorPrimary, looked up through
                // BGGuide_WebB.resolveColor with this activity as the context.
                intentweb.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",BGGuide_WebB.resolveColor(LiveTvActivity.this,R.color.colorPrimary));
                intentweb.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                BGGuide_WebA customTabsIntent = new BGGuide_WebA(intentweb,null);
                // The intent is pinned to the named browser package and its URL is set on
                // customTabsIntent.intent, the same object passed to launchCustomTab, so both
                // settings reach the launch.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink,"")));
                BGGuide_WebB.launchCustomTab(LiveTvActivity.this,customTabsIntent.intent,customTabsIntent.options);
            }
        });


        // Same launch steps as the promo card, but the URL comes from qurekalink1 instead of
        // qurekalink.
        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentweb=new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intentweb.putExtras(extras);
                intentweb.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",BGGuide_WebB.resolveColor(LiveTvActivity.this,R.color.colorPrimary));
                intentweb.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                BGGuide_WebA customTabsIntent = new BGGuide_WebA(intentweb,null);
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink1,"")));
                BGGuide_WebB.launchCustomTab(LiveTvActivity.this,customTabsIntent.intent,customTabsIntent.options);
            }
        });

        gifImageView1=findViewById(R.id.gifImageView1);
        // The same qureka_type switch used for the static images chooses which animated drawable
        // Glide loads into gifImageView1.
        if (Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type,"").equalsIgnoreCase("qureka")){

            Glide
                    .with(LiveTvActivity.this)
                    .load(R.drawable.round1)

                    .into(gifImageView1);
        }else {

            Glide
                    .with(LiveTvActivity.this)
                    .load(R.drawable.atmecoin1)

                    .into(gifImageView1);
        }

        // Opens the qurekalink URL, the same link as the promo card.
        gifImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentweb=new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intentweb.putExtras(extras);
                intentweb.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",BGGuide_WebB.resolveColor(LiveTvActivity.this,R.color.colorPrimary));
                intentweb.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                BGGuide_WebA customTabsIntent = new BGGuide_WebA(intentweb,null);
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink,"")));
                BGGuide_WebB.launchCustomTab(LiveTvActivity.this, customTabsIntent.intent, customTabsIntent.options);
            }
        });

        // Routes the on-screen back button through onBackPressed so it gets the same ad step as
        // the system back key.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });




        // reference1 has no listener of its own; only the seven child nodes below are watched,
        // each with its own callback.
        reference1 = FirebaseDatabase.getInstance().getReference("OTT Movie");
        reference2 = reference1.child("Sports Tv");
        // Firebase calls onDataChange once with the node's current contents and again after every
        // change under it, on the main thread, so each call rebuilds the row from scratch.
        sportsListener = reference2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first keeps repeat callbacks from appending duplicates: a node that
                // goes from 3 children to 4 ends with 4 rows, not 7.
                ListRefresh.clear(sportsModelArrayList, rcvSports);
                // Each child must hold Channel_Name, img and Description, read as strings. The
                // layout manager and a new adapter are set inside the loop, so after 3 children
                // the view holds the adapter made on the third pass; with zero children no adapter
                // is set during this call.
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    LiveTvModel modelVideo = new LiveTvModel();
                    modelVideo.setChannel_Name(dataSnapshot.child("Channel_Name").getValue().toString());
                    modelVideo.setImg(dataSnapshot.child("img").getValue().toString());
                    modelVideo.setDescription(dataSnapshot.child("Description").getValue().toString());
                    sportsModelArrayList.add(modelVideo);

                    rcvSports.setLayoutManager(new LinearLayoutManager(LiveTvActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    rcvSports.setAdapter(new LiveTvAdapterAdapter(LiveTvActivity.this, sportsModelArrayList,"Sports"));
                }
            }

            // Errors are not handled, so a failed or denied read leaves the row showing whatever
            // it last held.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Mirrors the sports row for the "Entertainment Tv" node; the adapter gets the label
        // "Entertainment".
        reference3 = reference1.child("Entertainment Tv");
        entertainmentListener = reference3.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ListRefresh.clear(entertenmaintModelArrayList, rcvEntertainment);
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    LiveTvModel entertenmaintModel = new LiveTvModel();
                    entertenmaintModel.setChannel_Name(dataSnapshot.child("Channel_Name").getValue().toString());
                    entertenmaintModel.setImg(dataSnapshot.child("img").getValue().toString());
                    entertenmaintModel.setDescription(dataSnapshot.child("Description").getValue().toString());
                    entertenmaintModelArrayList.add(entertenmaintModel);
                    rcvEntertainment.setLayoutManager(new LinearLayoutManager(LiveTvActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    rcvEntertainment.setAdapter(new LiveTvAdapterAdapter(LiveTvActivity.this, entertenmaintModelArrayList,"Entertainment"));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // The serials row passes the label "Tv" to its adapter, not a name matching the node "Tv
        // Serials".
        reference4 = reference1.child("Tv Serials");
        tvSerialListener = reference4.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ListRefresh.clear(tvserialModelArrayList, rcvTVSerial);
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    LiveTvModel tvserialModel = new LiveTvModel();
                    tvserialModel.setChannel_Name(dataSnapshot.child("Channel_Name").getValue().toString());
                    tvserialModel.setImg(dataSnapshot.child("img").getValue().toString());
                    tvserialModel.setDescription(dataSnapshot.child("Description").getValue().toString());
                    tvserialModelArrayList.add(tvserialModel);
                    rcvTVSerial.setLayoutManager(new LinearLayoutManager(LiveTvActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    rcvTVSerial.setAdapter(new LiveTvAdapterAdapter(LiveTvActivity.this, tvserialModelArrayList,"Tv"));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Mirrors the sports row for "News Tv" with the label "News".
        reference5 = reference1.child("News Tv");
        newsListener = reference5.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ListRefresh.clear(newsModelArrayList, rcvNews);
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    LiveTvModel newsModel = new LiveTvModel();
                    newsModel.setChannel_Name(dataSnapshot.child("Channel_Name").getValue().toString());
                    newsModel.setImg(dataSnapshot.child("img").getValue().toString());
                    newsModel.setDescription(dataSnapshot.child("Description").getValue().toString());
                    newsModelArrayList.add(newsModel);
                    rcvNews.setLayoutManager(new LinearLayoutManager(LiveTvActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    rcvNews.setAdapter(new LiveTvAdapterAdapter(LiveTvActivity.this, newsModelArrayList,"News"));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Mirrors the sports row for "Kids Tv" with the label "Kids".
        reference6 = reference1.child("Kids Tv");
        kidsListener = reference6.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ListRefresh.clear(kidsModelArrayList, rcvKids);
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    LiveTvModel kidsModel = new LiveTvModel();
                    kidsModel.setChannel_Name(dataSnapshot.child("Channel_Name").getValue().toString());
                    kidsModel.setImg(dataSnapshot.child("img").getValue().toString());
                    kidsModel.setDescription(dataSnapshot.child("Description").getValue().toString());
                    kidsModelArrayList.add(kidsModel);
                    rcvKids.setLayoutManager(new LinearLayoutManager(LiveTvActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    rcvKids.setAdapter(new LiveTvAdapterAdapter(LiveTvActivity.this, kidsModelArrayList,"Kids"));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Mirrors the sports row for "Bhakti Tv" with the label "Bhakti".
        reference7 = reference1.child("Bhakti Tv");
        bhaktiListener = reference7.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ListRefresh.clear(bhaktiModelArrayList, rcvBhakti);
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    LiveTvModel bhaktiModel = new LiveTvModel();
                    bhaktiModel.setChannel_Name(dataSnapshot.child("Channel_Name").getValue().toString());
                    bhaktiModel.setImg(dataSnapshot.child("img").getValue().toString());
                    bhaktiModel.setDescription(dataSnapshot.child("Description").getValue().toString());
                    bhaktiModelArrayList.add(bhaktiModel);
                    rcvBhakti.setLayoutManager(new LinearLayoutManager(LiveTvActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    rcvBhakti.setAdapter(new LiveTvAdapterAdapter(LiveTvActivity.this, bhaktiModelArrayList,"Bhakti"));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Mirrors the sports row for "Discovery Tv" with the label "Discovery".
        reference8 = reference1.child("Discovery Tv");
        discoveryListener = reference8.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ListRefresh.clear(discoveryModelArrayList, rcvDiscovery);
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    LiveTvModel discoveryModel = new LiveTvModel();
                    discoveryModel.setChannel_Name(dataSnapshot.child("Channel_Name").getValue().toString());
                    discoveryModel.setImg(dataSnapshot.child("img").getValue().toString());
                    discoveryModel.setDescription(dataSnapshot.child("Description").getValue().toString());
                    discoveryModelArrayList.add(discoveryModel);
                    rcvDiscovery.setLayoutManager(new LinearLayoutManager(LiveTvActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    rcvDiscovery.setAdapter(new LiveTvAdapterAdapter(LiveTvActivity.this, discoveryModelArrayList,"Discovery"));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * The database listeners stay attached until removed, so they are released with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each listener is removed from the child reference it was registered on; removing it from
        // reference1 would leave it attached, and it would keep firing into the rows of a
        // destroyed screen.
        reference2.removeEventListener(sportsListener);
        reference3.removeEventListener(entertainmentListener);
        reference4.removeEventListener(tvSerialListener);
        reference5.removeEventListener(newsListener);
        reference6.removeEventListener(kidsListener);
        reference7.removeEventListener(bhaktiListener);
        reference8.removeEventListener(discoveryListener);
    }

    /**
     * Binds the back button and the seven row views; onCreate calls it before any of these fields
     * are used.
     */
    private void findviewbyid(){
        imgBack = findViewById(R.id.imgBack);
        rcvSports=findViewById(R.id.rcvSports);
        rcvEntertainment=findViewById(R.id.rcvEntertainment);
        rcvTVSerial=findViewById(R.id.rcvTVSerial);
        rcvNews=findViewById(R.id.rcvNews);
        rcvKids=findViewById(R.id.rcvKids);
        rcvBhakti=findViewById(R.id.rcvBhakti);
        rcvDiscovery=findViewById(R.id.rcvDiscovery);
    }

    @Override
    public void onBackPressed() {
        // finish runs only inside the callback, so the screen stays open until Ads.backOpenApp
        // calls back; isFinishedAds is ignored, and the screen closes whatever value it carries.
        Ads.backOpenApp(LiveTvActivity.this, new Ads.OnFinishAds() {
            @Override
            public void onFinishAds(boolean isFinishedAds) {
                finish();
            }
        });
    }

}
