/*
 * Shows a two-column grid of web series read live from the "OTT Movie/WebSeries" node of the
 * Firebase Realtime Database. onCreate binds the views, then attaches a value listener whose every
 * callback rebuilds the shared list from the whole snapshot and hands it to WebSeriesAdapter. It
 * also sets up a promotional GIF that opens a link from preferences in a Custom Tab. The listener
 * is kept in a field so onDestroy can detach it, which relies on onCreate having run first.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.galsatro.stargoldliveiton.gowatchnow.Adapter.WebSeriesAdapter;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebA;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebB;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.ListRefresh;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.galsatro.stargoldliveiton.gowatchnow.model.WebSeriesModel;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class WebSeriesActivity extends AppCompatActivity {
    private GifImageView gifImageView1;
    private ImageView imgBack;
    private RecyclerView rcvWebseries;
    private DatabaseReference reference1, reference2;
    private ValueEventListener valueEventListener;
    /**
     * Owned by the activity and shared by reference with each WebSeriesAdapter created below; it
     * is cleared and refilled on every database change rather than replaced.
     */
    private ArrayList<WebSeriesModel> webSeriesModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_series);
        // Must run before the click and database listeners below, since they use imgBack and
        // rcvWebseries.
        findViewByid();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        reference1 = FirebaseDatabase.getInstance().getReference("OTT Movie");
        reference2=reference1.child("WebSeries");

        // addValueEventListener returns the listener it was given, kept so onDestroy can detach
        // it; the callback fires once with the current data and again on each later change under
        // WebSeries.
        valueEventListener = reference2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first stops a second callback from appending duplicates, so each
                // snapshot is treated as the complete list.
                ListRefresh.clear(webSeriesModelArrayList, rcvWebseries);
                // Each child is one series, and its five string fields are read by the exact key
                // names below, so renaming a key in the database needs the same change here.
                for (DataSnapshot data : snapshot.getChildren()) {
                    WebSeriesModel webSeriesModel = new WebSeriesModel();

                    webSeriesModel.setWebseries_name(data.child("Webseries_name").getValue().toString());
                    webSeriesModel.setWebseries_image(data.child("Webseries_image").getValue().toString());
                    webSeriesModel.setGeners(data.child("Geners").getValue().toString());
                    webSeriesModel.setDescription(data.child("Description").getValue().toString());
                    webSeriesModel.setEpisode(data.child("Episode").getValue().toString());

                    webSeriesModelArrayList.add(webSeriesModel);

                    // The grid and adapter are reset after each added item over the same shared
                    // list, so after a snapshot of three children the adapter set last shows all
                    // three.
                    rcvWebseries.setLayoutManager(new GridLayoutManager(WebSeriesActivity.this, 2));
                    rcvWebseries.setAdapter(new WebSeriesAdapter(WebSeriesActivity.this, webSeriesModelArrayList));
                }

            }

            // Read errors such as a denied permission are ignored, leaving whatever the grid last
            // showed.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        gifImageView1 = findViewById(R.id.gifImageView1);


        // The preference picks which animated drawable to show; any value other than the matched
        // one, including the empty default, falls through to the second image.
        if(Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type,"").equalsIgnoreCase("qureka")){
            Glide.with(this).load(R.drawable.round2).into(gifImageView1);

        }else{
            Glide.with(this).load(R.drawable.atmecoin2).into(gifImageView1);
        }


        gifImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a Custom Tabs launch by hand: the SESSION extra with a null binder marks
                // the intent as a custom tab without a bound session, and the toolbar colour is
                // resolved from the app's primary colour.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(WebSeriesActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                BGGuide_WebA x = new BGGuide_WebA(intent, null);
                // The intent is limited to one browser package, so what happens when it is absent
                // is up to launchCustomTab; the URL comes from preferences and defaults to an
                // empty string.
                x.intent.setPackage("com.android.chrome");
                x.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink1,"")));
                BGGuide_WebB.launchCustomTab(WebSeriesActivity.this, x.intent, x.options);
            }
        });

    }

    /**
     * The database listener stays attached until removed, so it is released with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        reference2.removeEventListener(valueEventListener);
    }


    /**
     * Looks up only the back button and the grid; gifImageView1 is found separately in onCreate.
     */
    private void findViewByid() {
        imgBack = findViewById(R.id.imgBack);
        rcvWebseries = findViewById(R.id.rcvWebseries);
    }

}
