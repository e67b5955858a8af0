/*
 * Lists movie trailers from the Firebase Realtime Database node "OTT Movie/Trailers" in a
 * two-column grid. The isNative preference decides the bottom area, which shows a native banner, a
 * promo image or nothing. onCreate binds views, configures the bottom area, wires the back and
 * banner clicks and attaches a value listener. That listener rebuilds the whole list on every
 * change, and onDestroy detaches it. Back navigation passes through Ads.backOpenApp before the
 * activity finishes.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.galsatro.stargoldliveiton.gowatchnow.Adapter.AllCategoryAdapter;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebA;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebB;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.ListRefresh;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.galsatro.stargoldliveiton.gowatchnow.model.MovieSliderModel;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

public class TrailersActivity extends AppCompatActivity {

    private ImageView imgBack;
    private RecyclerView rcvTrailers;
    /**
     * Owned by this activity and handed to the adapter by reference, so clearing and refilling it
     * in onDataChange changes what the grid shows.
     */
    private ArrayList<MovieSliderModel> trailersModelArrayList = new ArrayList<>();
    private DatabaseReference rootReference,trailersReference;
    /**
     * Holds the attached listener so onDestroy can remove that same instance.
     */
    private ValueEventListener valueEventListener;
    private LinearLayout lnr_adsBanner;
    private LinearLayout ll_nativeadfullviewBanner;
    private LinearLayout ll_adsBanner;
    private MoPubView mopubAdview;
    private ImageView imgBottombar;
    private FrameLayout loutbottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trailers);
        // Binds imgBack and rcvTrailers, which the click and data listeners below depend on, so it
        // must run before they are set up.
        findViewByid();
        lnr_adsBanner = findViewById(R.id.lnr_adsBanner);
        ll_nativeadfullviewBanner = findViewById(R.id.ll_nativeadfullviewBanner);
        ll_adsBanner = findViewById(R.id.ll_adsBanner);
        mopubAdview = findViewById(R.id.mopubAdview);

        imgBottombar = findViewById(R.id.imgBottombar);
        loutbottom = findViewById(R.id.loutbottom);

        // Uses the same three-way isNative check as the other screens. "True" shows the native
        // banner only if Ads.is_AdmobNativeload is set, and "False" shows the promo image chosen
        // by qureka_type. An empty value hides the bottom frame. Any other value leaves the
        // layout's default visibilities.
        if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("True")) {
            imgBottombar.setVisibility(View.GONE);
            loutbottom.setVisibility(View.VISIBLE);

            if (Ads.is_AdmobNativeload == true) {
                ll_adsBanner.setVisibility(View.VISIBLE);
                Ads.Banner_Native_adtype(this,ll_nativeadfullviewBanner,lnr_adsBanner,ll_adsBanner,0,false,mopubAdview);
            }else {
                ll_adsBanner.setVisibility(View.GONE);
            }

        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("False")) {
            imgBottombar.setVisibility(View.VISIBLE);
            ll_adsBanner.setVisibility(View.GONE);
            loutbottom.setVisibility(View.VISIBLE);
            if (Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type, "").equalsIgnoreCase("qureka")) {
                imgBottombar.setImageResource(R.drawable.ic_banner2);
                } else {
                imgBottombar.setImageResource(R.drawable.atmebanner2);
            }
        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("")) {
            loutbottom.setVisibility(View.GONE);
        }

        // Opens the qurekalink1 URL in a custom tab pinned to com.android.chrome. The listener is
        // attached even when the image is hidden.
        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(Intent.ACTION_VIEW);
                Bundle b = new Bundle();
                b.putBinder("android.support.customtabs.extra.SESSION", null);
                ii.putExtras(b);
                ii.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        BGGuide_WebB.resolveColor(TrailersActivity.this, R.color.colorPrimary));
                ii.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                BGGuide_WebA builder = new BGGuide_WebA(ii, null);
                builder.intent.setPackage("com.android.chrome");
                builder.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink1, "")));
                BGGuide_WebB.launchCustomTab(TrailersActivity.this, builder.intent, builder.options);
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The node name "OTT Movie" includes a space, and trailers are read from its "Trailers"
        // child.
        rootReference = FirebaseDatabase.getInstance().getReference("OTT Movie");
        trailersReference = rootReference.child("Trailers");

            // addValueEventListener returns the listener it was given. Storing it here lets
            // onDestroy detach it, and onDataChange fires once with current data and again on
            // every later change.
            valueEventListener = trailersReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    // Each change delivers the full set of children, so start from an empty list
                    ListRefresh.clear(trailersModelArrayList, rcvTrailers);
                    // Each child becomes one MovieSliderModel built from six keys. Every child
                    // must hold all six, because a missing key makes getValue() return null and
                    // the toString call throw.
                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {

                        MovieSliderModel trailerModal = new MovieSliderModel();
                        trailerModal.setVideo_Id(snapshot1.child("Video_Id").getValue().toString());
                        trailerModal.setMovie_name(snapshot1.child("Movie_name").getValue().toString());
                        trailerModal.setGeners(snapshot1.child("Geners").getValue().toString());
                        trailerModal.setDescription(snapshot1.child("Description").getValue().toString());
                        trailerModal.setMovieimg(snapshot1.child("Movieimg").getValue().toString());
                        trailerModal.setCasts(snapshot1.child("Casts").getValue().toString());
                        trailersModelArrayList.add(trailerModal);
                        // The layout manager and adapter are set inside the loop and share the
                        // same list, tagged "Trailers". With no children the clear above leaves an
                        // empty grid.
                        rcvTrailers.setLayoutManager(new GridLayoutManager(TrailersActivity.this, 2));
                        rcvTrailers.setAdapter(new AllCategoryAdapter(TrailersActivity.this, trailersModelArrayList, "Trailers"));

                    }
                }

                // A cancelled read is ignored, and the grid keeps whatever the last snapshot
                // produced.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
    }

    /**
     * The database listener stays attached until removed, so it is released with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // trailersReference and valueEventListener are both assigned in onCreate, so they are
        // present by the time this removal runs.
        trailersReference.removeEventListener(valueEventListener);
    }

    private void findViewByid() {
        imgBack = findViewById(R.id.imgBack);
        rcvTrailers = findViewById(R.id.rcvTrailers);
    }

    /**
     * As on the other screens, finishing waits for the OnFinishAds callback from Ads.backOpenApp.
     */
    @Override
    public void onBackPressed() {
        Ads.backOpenApp(this, new Ads.OnFinishAds() {
            @Override
            public void onFinishAds(boolean b) {
                finish();
            }
        });
    }
}
