/*
 * Fills one information screen from the app-wide Adkey.name, which the main menu sets before it
 * starts this activity. The name picks a header string and its matching description string, the
 * one with a trailing d. Banner and small native ads are requested before the texts are set, with
 * the image R.id.banner handed over as the native ad's placeholder.
 */
package com.sellario.livetvallchannels.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.sellario.livetvallchannels.AD.Adkey;
import com.sellario.livetvallchannels.AD.AllBannerAd;
import com.sellario.livetvallchannels.AD.AllSmallNativeAd;
import com.sellario.livetvallchannels.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Shows the page of the main menu entry that Adkey.name names.
 */
public class TvOnline extends AppCompatActivity {
    TextView header,text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_online);
        // findViewById's generic result is cast to the helpers' parameter types, so these ids must
        // be views of those types or a ClassCastException follows.
        AllBannerAd.FbBanner(this, findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead), findViewById(R.id.banner));
        text=findViewById(R.id.text);
        header=findViewById(R.id.header);

        // Adkey.name must not be null, since equals is called on it; a name outside these five
        // leaves the layout's own texts in place.
        if (Adkey.name.equals("racer")){
            header.setText(getResources().getString(R.string.racer));
            text.setText(getResources().getString(R.string.racerd));
        } else if (Adkey.name.equals("escanner")){
            header.setText(getResources().getString(R.string.escanner));
            text.setText(getResources().getString(R.string.escannerd));
        } else if (Adkey.name.equals("reporter")){
            header.setText(getResources().getString(R.string.reporter));
            text.setText(getResources().getString(R.string.reporterd));
        } else if (Adkey.name.equals("tvfirma")){
            header.setText(getResources().getString(R.string.tvfirma));
            text.setText(getResources().getString(R.string.tvfirmad));
        } else if (Adkey.name.equals("circle")){
            header.setText(getResources().getString(R.string.circle));
            text.setText(getResources().getString(R.string.circled));
        }
    }

    @Override
    public void onBackPressed() {

        // The same app-wide Adkey.counter as the other screens: the StartApp back ad shows on every
        // other exit.
        if (Adkey.counter) {
            StartAppAd.onBackPressed(this);
            Adkey.counter=false;
        }
        else {
            // Tests start with counter false, so the first back press only flips it to true and
            // shows no ad, and the next one shows the back ad and flips it back.
            Adkey.counter=true;
        } finish();
    }
}
