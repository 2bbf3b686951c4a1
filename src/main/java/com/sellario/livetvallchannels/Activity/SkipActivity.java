/*
 * Shows a three-column grid of twelve fixed app tiles, each an image and a title, and opens the
 * Play Store details page for a tile's package when its image is tapped. onCreate fills a list of
 * skipdata entries, then gives that same list object to SkipAdapter, which binds each position to
 * a tile view. A separate skip control leaves through AllIntertitialAd.ShowAllAd toward
 * StartActivity.
 */
package com.sellario.livetvallchannels.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellario.livetvallchannels.AD.AllBannerAd;
import com.sellario.livetvallchannels.AD.AllIntertitialAd;
import com.sellario.livetvallchannels.AD.AllSmallNativeAd;
import com.sellario.livetvallchannels.R;

import java.util.ArrayList;

public class SkipActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * Filled once in onCreate before the adapter is attached; the adapter holds this same list, so
     * any later change would need an adapter notify call to appear.
     */
    ArrayList<skipdata> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        arrayList=new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        AllBannerAd.FbBanner(this, findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead), findViewById(R.id.banner));
        // The view with id SkipActivity serves as the skip button; it has no effect on the grid.
        findViewById(R.id.SkipActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AllIntertitialAd.ShowAllAd(SkipActivity.this,SkipActivity.this, StartActivity.class,"Finish");
            }
        });
        // Each entry is a title, a drawable for the tile image and a package id that forms the
        // store page query when tapped; the order here is the grid order.
        arrayList.add(new skipdata("Caller Name Location Tracker & True Caller ID ",R.drawable.callername,"com.example.callernamelocation"));
        arrayList.add(new skipdata("Document Scanner",R.drawable.documentscanner,"com.example.document"));
        arrayList.add(new skipdata("Find Lost Phone",R.drawable.findlostphone,"com.example.findlostphone"));
        arrayList.add(new skipdata("FM Radio",R.drawable.fmradio,"com.example.allfmradio"));
        arrayList.add(new skipdata("Guide Millionaries",R.drawable.guidemillionaires,"com.example.guidemillionaires"));
        arrayList.add(new skipdata("HD Secret",R.drawable.hdsecret,"com.example.hdsecret"));
        arrayList.add(new skipdata("How to ask girl to be your GF",R.drawable.howtoaskgirltobryourgf,"com.example.howtoaskgf"));
        arrayList.add(new skipdata("How to get call History",R.drawable.howtogetcallhistory,"com.example.howtogetcall"));
        arrayList.add(new skipdata("Indian Railway",R.drawable.indianrailway,"com.example.indianrailway"));
        arrayList.add(new skipdata("KYC Mobile",R.drawable.kycmobile,"com.example.kycmobile"));
        arrayList.add(new skipdata("Men Moto Photo Suit",R.drawable.menmotophotosuit,"com.example.menmotophoto"));
        arrayList.add(new skipdata("Movie Downloader",R.drawable.moviedownloader,"com.example.moviwdownloader"));

        // Span count 3 fills rows three tiles wide, so the twelve entries make four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        SkipAdapter skipAdapter = new SkipAdapter(arrayList, this);
        recyclerView.setAdapter(skipAdapter);
    }
    /**
     * Binds skipdata entries to skip_adapter tiles; the context must be an Activity, since the
     * constructor casts it to read the display width.
     */
    public class SkipAdapter extends RecyclerView.Adapter<SkipAdapter.MyViewHolder> {
        ArrayList<skipdata> arrayList;
        Context context;
        int width;
        public SkipAdapter(ArrayList<skipdata> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
            width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();

        }

        @Override
        public void onViewDetachedFromWindow(MyViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Clears any running animation on a tile leaving the screen so a recycled view does
            // not carry it to another position.
            holder.itemView.clearAnimation();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //here we have to connect it with XML
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_adapter, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Any exception while binding is printed and swallowed, leaving that tile with
            // whatever it already held.
            try {
                holder.imageView.setImageResource(arrayList.get(position).getDrawable());
                holder.text.setText(arrayList.get(position).getSkipname());
                // Rebinding a recycled view replaces this listener, so a tap uses the position
                // last bound to that view.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_VIEW lets the system pick an app for the store address; the
                        // tile's package id is appended as the id query value.
                        Intent into = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + arrayList.get(position).getPackagename()));
                        startActivity(into);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Size of the shared list, twelve once onCreate has run.
            return arrayList.size();
        }

        /**
         * Holds a tile's image and title views, looked up once per inflated view rather than on
         * each bind.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;
            TextView text;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
                text = itemView.findViewById(R.id.text);
            }
        }

    }
}
