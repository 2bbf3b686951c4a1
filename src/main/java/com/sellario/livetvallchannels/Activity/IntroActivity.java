/*
 * Two-step intro: the first tap swaps the picture to the second image and the button to a start
 * image, and the second tap hands off to AllIntertitialAd.ShowAllAd with SkipActivity as the
 * target.
 */
package com.sellario.livetvallchannels.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.sellario.livetvallchannels.AD.AllIntertitialAd;
import com.sellario.livetvallchannels.R;

public class IntroActivity extends AppCompatActivity {
    ImageView first;
    ImageView btn;
    /**
     * Counter is 0 on the first image and 1 on the second; it goes back to 0 after the hand-off,
     * so any later tap repeats it.
     */
    int Counter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        first=findViewById(R.id.first);
        btn=findViewById(R.id.next);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Counter==0){
                    first.setImageResource(R.drawable.second);
                    btn.setImageResource(R.drawable.startbtn);
                    Counter=1;
                }else {
                    AllIntertitialAd.ShowAllAd(IntroActivity.this,IntroActivity.this, SkipActivity.class,"Finish");
                    Counter=0;
                }
            }
        });
    }
}
