/*
 * Shows the detail screen for one live TV channel, built from intent extras: a bottom ad area
 * chosen by stored preferences, a YouTube search action, a share action, and a horizontal strip of
 * other channels in the same category. onCreate binds the views first, then reads the extras and
 * attaches a Firebase listener to the category's node under "OTT Movie". Each data event rebuilds
 * sportsModelArrayList and gives the RecyclerView a new inner adapter over that same list. Tapping
 * a channel in the strip opens a new detail screen for it and finishes this one. onDestroy
 * detaches the listener held in reference2 and valueEventListener.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.galsatro.stargoldliveiton.gowatchnow.Adapter.LiveTvAdapterAdapter;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebA;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebB;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.Cont;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.ListRefresh;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.galsatro.stargoldliveiton.gowatchnow.model.LiveTvModel;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

/**
 * The activity owns the Firebase listener and the shared channel list, and the inner adapter
 * reaches back into it to start the next screen.
 */
public class LiveTvDetailActivity extends AppCompatActivity {
    private LinearLayout llScrollableBack;
    private ImageView imgBackLogo, imgMovie;
    private TextView txtChannelName, txtDescription;
    private LinearLayout loutYoutube, loutShare;
    /**
     * These hold the four intent extras; ChannelName is read again later by the YouTube and share
     * click handlers, and Category picks the database node.
     */
    private String ChannelName, Image, Description, Category;
    /**
     * reference1 is the "OTT Movie" root and reference2 is the category child under it; reference2
     * stays null when Category matches none of the seven handled values.
     */
    private DatabaseReference reference1, reference2;
    private ValueEventListener valueEventListener;
    /**
     * The one list every adapter instance receives, so emptying and refilling it in place is what
     * changes what the strip shows.
     */
    private ArrayList<LiveTvModel> sportsModelArrayList = new ArrayList<>();
    private RecyclerView rcvMoreChannel;

    private LinearLayout lnr_adsBanner, ll_nativeadfullviewBanner, ll_adsBanner;
    private MoPubView mopubAdview;
    private FrameLayout loutbottom;
    private ImageView imgBottombar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_detail);
        // This has to run before the click listeners and text below are set, because those calls
        // use the fields it fills.
        findViewByid();
        lnr_adsBanner = findViewById(R.id.lnr_adsBanner);
        ll_nativeadfullviewBanner = findViewById(R.id.ll_nativeadfullviewBanner);
        ll_adsBanner = findViewById(R.id.ll_adsBanner);
        mopubAdview = findViewById(R.id.mopubAdview);

        imgBottombar = findViewById(R.id.imgBottombar);
        loutbottom = findViewById(R.id.loutbottom);

        // The isNative preference picks one of three layouts: "True" shows a native ad, "False"
        // shows a static image banner, and "" hides the bottom area. Matching ignores case, and a
        // missing key reads as "" because of the default. Any other value leaves the views as the
        // layout file sets them.
        if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("True")) {
            imgBottombar.setVisibility(View.GONE);
            loutbottom.setVisibility(View.VISIBLE);
            // The ad container is shown only when Ads.is_AdmobNativeload is set; otherwise it is
            // hidden while loutbottom stays visible.
            if (Ads.is_AdmobNativeload) {
                ll_adsBanner.setVisibility(View.VISIBLE);
                Ads.Banner_Native_adtype(LiveTvDetailActivity.this, ll_nativeadfullviewBanner, lnr_adsBanner, ll_adsBanner, 0, false, mopubAdview);

            } else {
                ll_adsBanner.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("False")) {
            imgBottombar.setVisibility(View.VISIBLE);
            ll_adsBanner.setVisibility(View.GONE);
            loutbottom.setVisibility(View.VISIBLE);
            // qureka_type only chooses which of two drawables the banner image shows; the click
            // handler below is the same either way.
            if (Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type, "").equalsIgnoreCase("qureka")) {
                imgBottombar.setImageResource(R.drawable.ic_banner1);
            } else {
                imgBottombar.setImageResource(R.drawable.atmebanner1);
            }
        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("")) {
            loutbottom.setVisibility(View.GONE);
        }

        // This listener is attached in every case, but in the "True" branch the image is GONE, so
        // it cannot be tapped there.
        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a custom-tab VIEW intent by hand: the session extra with a null binder
                // marks it as a custom-tab request, and the toolbar color comes from colorPrimary.
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                viewIntent.putExtras(extras);
                viewIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(LiveTvDetailActivity.this, R.color.colorPrimary));
                viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                BGGuide_WebA customTab = new BGGuide_WebA(viewIntent, null);
                // The intent is pinned to one browser package, and its target URL is read from the
                // qurekalink preference.
                customTab.intent.setPackage("com.android.chrome");
                Uri uri = Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink, ""));
                customTab.intent.setData(uri);
                BGGuide_WebB.launchCustomTab(LiveTvDetailActivity.this, customTab.intent, customTab.options);
            }
        });

        // getStringExtra returns null for an extra the launching intent did not set.
        ChannelName = getIntent().getStringExtra("ChannelName");
        Image = getIntent().getStringExtra("Image");
        Description = getIntent().getStringExtra("Description");
        Category = getIntent().getStringExtra("Category");

        llScrollableBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The same image URL goes into both the background logo and the foreground image, with the
        // same Glide options.
        Glide.with(LiveTvDetailActivity.this).load(Image).apply(Cont.albumoption2).into(imgBackLogo);
        Glide.with(LiveTvDetailActivity.this).load(Image).apply(Cont.albumoption2).into(imgMovie);

        txtChannelName.setText(ChannelName);
        txtDescription.setText(Description);

        loutYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search starts inside the ad callback, which does not read the finished flag,
                // so the search opens whenever the callback runs.
                Ads.showAds(LiveTvDetailActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean finished) {
                        // ACTION_SEARCH with the YouTube package set and the channel name passed
                        // as the "query" extra. The intent goes straight to that app rather than
                        // through a chooser.
                        Intent intent = new Intent(Intent.ACTION_SEARCH);
                        intent.setPackage("com.google.android.youtube");
                        intent.putExtra("query", ChannelName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });

            }
        });

        loutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from building or starting the chooser is caught and dropped, so
                // the tap then does nothing.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The share text puts the channel name and a store link built from
                    // getPackageName() into one line, followed by two newlines.
                    i.putExtra(Intent.EXTRA_TEXT, "Watch " + ChannelName + " TV Live Free Here in Pikashow Movies. Download Now from this App link https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {

                }
            }
        });

        // Category picks the child node: Sports reads "Sports Tv", Entertainment reads
        // "Entertainment Tv", Tv reads "Tv Serials", News reads "News Tv", Kids reads "Kids Tv",
        // Bhakti reads "Bhakti Tv" and Discovery reads "Discovery Tv". Matching ignores case, so
        // "sports" also picks the first branch. Any other value attaches no listener.
        reference1 = FirebaseDatabase.getInstance().getReference("OTT Movie");
        if (Category.equalsIgnoreCase("Sports")) {
            reference2 = reference1.child("Sports Tv");
            valueEventListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Receives the shared list and the RecyclerView before the loop below adds
                    // this event's children.
                    ListRefresh.clear(sportsModelArrayList, rcvMoreChannel);
                    // This listener stays attached, so it runs once with the current data and
                    // again on every later change under the node. Each run refills the list,
                    // emptied above.
                    for (DataSnapshot playerSnapshot : dataSnapshot.getChildren()) {
                        LiveTvModel sportsModel = new LiveTvModel();
                        // Each child needs all three keys, Channel_Name, img and Description.
                        // Values go through toString, so a numeric value becomes its text.
                        sportsModel.setChannel_Name(playerSnapshot.child("Channel_Name").getValue().toString()); //set the name
                        sportsModel.setImg(playerSnapshot.child("img").getValue().toString());
                        sportsModel.setDescription(playerSnapshot.child("Description").getValue().toString());

                        sportsModelArrayList.add(sportsModel);
                        // The layout manager and a new adapter are set after every add, and all of
                        // them share the same list. With 5 children, 5 adapters are created and
                        // the last one shows all 5. With no children the loop does not run, and no
                        // adapter is set for that event.
                        rcvMoreChannel.setLayoutManager(new LinearLayoutManager(LiveTvDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        // The literal "Sports", not the raw extra, is the category the adapter
                        // passes on, so the next screen gets this exact spelling.
                        rcvMoreChannel.setAdapter(new LiveTvDetailAdapterAdapter(LiveTvDetailActivity.this, sportsModelArrayList, "Sports"));
                    }

                }

                // A cancelled read is ignored, so the strip keeps whatever it last showed.
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        } else if (Category.equalsIgnoreCase("Entertainment")) {
            // Same steps as the Sports branch, reading "Entertainment Tv" and tagging items
            // "Entertainment".
            reference2 = reference1.child("Entertainment Tv");
            valueEventListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(sportsModelArrayList, rcvMoreChannel);
                    for (DataSnapshot playerSnapshot : dataSnapshot.getChildren()) {
                        LiveTvModel sportsModel = new LiveTvModel();
                        sportsModel.setChannel_Name(playerSnapshot.child("Channel_Name").getValue().toString()); //set the name
                        sportsModel.setImg(playerSnapshot.child("img").getValue().toString());
                        sportsModel.setDescription(playerSnapshot.child("Description").getValue().toString());

                        sportsModelArrayList.add(sportsModel);
                        rcvMoreChannel.setLayoutManager(new LinearLayoutManager(LiveTvDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        rcvMoreChannel.setAdapter(new LiveTvDetailAdapterAdapter(LiveTvDetailActivity.this, sportsModelArrayList, "Entertainment"));
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

        } else if (Category.equalsIgnoreCase("Tv")) {
            // Here the node is "Tv Serials" while the tag passed to the adapter is "Tv", so the
            // next screen lands back in this branch.
            reference2 = reference1.child("Tv Serials");
            valueEventListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(sportsModelArrayList, rcvMoreChannel);
                    for (DataSnapshot playerSnapshot : dataSnapshot.getChildren()) {
                        LiveTvModel sportsModel = new LiveTvModel();
                        sportsModel.setChannel_Name(playerSnapshot.child("Channel_Name").getValue().toString()); //set the name
                        sportsModel.setImg(playerSnapshot.child("img").getValue().toString());
                        sportsModel.setDescription(playerSnapshot.child("Description").getValue().toString());

                        sportsModelArrayList.add(sportsModel);
                        rcvMoreChannel.setLayoutManager(new LinearLayoutManager(LiveTvDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        rcvMoreChannel.setAdapter(new LiveTvDetailAdapterAdapter(LiveTvDetailActivity.this, sportsModelArrayList, "Tv"));
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

        } else if (Category.equalsIgnoreCase("News")) {
            // Same steps as the Sports branch, reading "News Tv" and tagging items "News".
            reference2 = reference1.child("News Tv");
            valueEventListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(sportsModelArrayList, rcvMoreChannel);
                    for (DataSnapshot playerSnapshot : dataSnapshot.getChildren()) {
                        LiveTvModel sportsModel = new LiveTvModel();
                        sportsModel.setChannel_Name(playerSnapshot.child("Channel_Name").getValue().toString()); //set the name
                        sportsModel.setImg(playerSnapshot.child("img").getValue().toString());
                        sportsModel.setDescription(playerSnapshot.child("Description").getValue().toString());

                        sportsModelArrayList.add(sportsModel);
                        rcvMoreChannel.setLayoutManager(new LinearLayoutManager(LiveTvDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        rcvMoreChannel.setAdapter(new LiveTvDetailAdapterAdapter(LiveTvDetailActivity.this, sportsModelArrayList, "News"));
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

        } else if (Category.equalsIgnoreCase("Kids")) {
            // Same steps as the Sports branch, reading "Kids Tv" and tagging items "Kids".
            reference2 = reference1.child("Kids Tv");
            valueEventListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(sportsModelArrayList, rcvMoreChannel);
                    for (DataSnapshot playerSnapshot : dataSnapshot.getChildren()) {
                        LiveTvModel sportsModel = new LiveTvModel();
                        sportsModel.setChannel_Name(playerSnapshot.child("Channel_Name").getValue().toString()); //set the name
                        sportsModel.setImg(playerSnapshot.child("img").getValue().toString());
                        sportsModel.setDescription(playerSnapshot.child("Description").getValue().toString());

                        sportsModelArrayList.add(sportsModel);
                        rcvMoreChannel.setLayoutManager(new LinearLayoutManager(LiveTvDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        rcvMoreChannel.setAdapter(new LiveTvDetailAdapterAdapter(LiveTvDetailActivity.this, sportsModelArrayList, "Kids"));
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

        } else if (Category.equalsIgnoreCase("Bhakti")) {
            // Same steps as the Sports branch, reading "Bhakti Tv" and tagging items "Bhakti".
            reference2 = reference1.child("Bhakti Tv");
            valueEventListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(sportsModelArrayList, rcvMoreChannel);
                    for (DataSnapshot playerSnapshot : dataSnapshot.getChildren()) {
                        LiveTvModel sportsModel = new LiveTvModel();
                        sportsModel.setChannel_Name(playerSnapshot.child("Channel_Name").getValue().toString()); //set the name
                        sportsModel.setImg(playerSnapshot.child("img").getValue().toString());
                        sportsModel.setDescription(playerSnapshot.child("Description").getValue().toString());

                        sportsModelArrayList.add(sportsModel);
                        rcvMoreChannel.setLayoutManager(new LinearLayoutManager(LiveTvDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        rcvMoreChannel.setAdapter(new LiveTvDetailAdapterAdapter(LiveTvDetailActivity.this, sportsModelArrayList, "Bhakti"));
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

        } else if (Category.equalsIgnoreCase("Discovery")) {
            // Same steps as the Sports branch, reading "Discovery Tv" and tagging items
            // "Discovery".
            reference2 = reference1.child("Discovery Tv");
            valueEventListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(sportsModelArrayList, rcvMoreChannel);
                    for (DataSnapshot playerSnapshot : dataSnapshot.getChildren()) {
                        LiveTvModel sportsModel = new LiveTvModel();
                        sportsModel.setChannel_Name(playerSnapshot.child("Channel_Name").getValue().toString()); //set the name
                        sportsModel.setImg(playerSnapshot.child("img").getValue().toString());
                        sportsModel.setDescription(playerSnapshot.child("Description").getValue().toString());

                        sportsModelArrayList.add(sportsModel);
                        rcvMoreChannel.setLayoutManager(new LinearLayoutManager(LiveTvDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        rcvMoreChannel.setAdapter(new LiveTvDetailAdapterAdapter(LiveTvDetailActivity.this, sportsModelArrayList, "Discovery"));
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

        }

    }

    /**
     * The database listener stays attached until removed, so it is released with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reference2 is null only when no category branch ran, and then no listener was ever
        // attached.
        if (reference2 != null) {
            reference2.removeEventListener(valueEventListener);
        }
    }

    /**
     * Binds every view field used by onCreate; the ad views are looked up separately in onCreate.
     */
    private void findViewByid() {
        llScrollableBack = findViewById(R.id.llScrollableBack);
        imgBackLogo = findViewById(R.id.imgBackLogo);
        imgMovie = findViewById(R.id.imgMovie);
        txtChannelName = findViewById(R.id.txtChannelName);
        txtDescription = findViewById(R.id.txtDescription);
        loutYoutube = findViewById(R.id.loutYoutube);
        loutShare = findViewById(R.id.loutShare);
        rcvMoreChannel = findViewById(R.id.rcvMoreChannel);
    }

    /**
     * This is an inner (non-static) class so that item clicks can call the activity's
     * startActivity and finish directly.
     */
    private class LiveTvDetailAdapterAdapter extends RecyclerView.Adapter<LiveTvDetailAdapterAdapter.ViewHolder> {
        private Activity activity;
        ArrayList<LiveTvModel> list;
        String Category;

        public LiveTvDetailAdapterAdapter(Activity activity, ArrayList<LiveTvModel> list, String Category) {
            this.activity = activity;
            // Only the reference is stored, so the adapter sees each later change made to the
            // activity's list.
            this.list = list;
            this.Category = Category;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.livetvitem, null);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            // Each row shows the channel name and loads its logo URL with the same Glide options
            // the header uses.
            holder.txtName.setText(list.get(position).getChannel_Name());
            Glide.with(activity).load(list.get(position).getImg()).apply(Cont.albumoption2).into(holder.imgLogo);

            // Each tap opens a detail screen for the tapped item with this adapter's category tag,
            // then finish() closes this one. That way back does not pass through every earlier
            // detail screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(LiveTvAdapterAdapter.detailIntent(LiveTvDetailActivity.this, list.get(position), Category));
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, so it changes when the listener clears and
            // refills it.
            return list.size();
        }

        /**
         * Caches the logo and name views once per inflated row, so binding does not look them up
         * again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgLogo;
            TextView txtName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                imgLogo = itemView.findViewById(R.id.imgLogo);
                txtName = itemView.findViewById(R.id.txtName);

            }
        }
    }
}
