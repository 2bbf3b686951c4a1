/*
 * A title-less dialog that, when first created, renders whichever exit ad StartActivity holds into
 * R.id.exitad. StartActivity.exitflag picks the ad. StartActivity's static fields are read
 * directly, so the dialog shows the ad as it stands at that moment. Both listeners must be set
 * before a button is pressed, as the click handlers call them directly. The fade is opt-in and
 * must be enabled before the dialog is shown.
 */
package com.sellario.livetvallchannels.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sellario.livetvallchannels.Activity.StartActivity;
import com.sellario.livetvallchannels.R;

/**
 * Asks whether to exit, showing the exit native ad that StartActivity preloaded. What each button does
 * is left to its listener.
 */
public class ExitDesignDialog extends Dialog {

    public interface OnPositiveListener {
        void onClick(ExitDesignDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(ExitDesignDialog dialog);
    }

    private OnPositiveListener positiveListener;
    private OnNegativeListener negativeListener;
    private boolean animationEnable;

    public ExitDesignDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);
        FrameLayout exitad = findViewById(R.id.exitad);
        // exitflag 0 is Facebook's ad, 1 AdMob's, 2 none.
        if (StartActivity.exitflag == 0) {
            // The frame is filled only in onCreate, which a Dialog runs once, on its first show.
            exitad.addView(NativeAdView.render(getContext(), StartActivity.nativeAd));
        } else if (StartActivity.exitflag == 1) {
            UnifiedNativeAdView unifiedNativeAdView = new UnifiedNativeAdView(getContext());
            unifiedNativeAdView.setNativeAd(StartActivity.exitunifiedNativeAd);
            exitad.addView(unifiedNativeAdView);
        }
        findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button closes the dialog by itself; dismissing or finishing is up to the
                // listener.
                positiveListener.onClick(ExitDesignDialog.this);
            }
        });
        findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                negativeListener.onClick(ExitDesignDialog.this);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (animationEnable) {
            // onStart runs on every show, so the fade repeats each time, while the ad is added
            // only once.
            findViewById(R.id.exitlayout).startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        }
    }

    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
    }

    public void setPositiveListener(OnPositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(OnNegativeListener negativeListener) {
        this.negativeListener = negativeListener;
    }
}
