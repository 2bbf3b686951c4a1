/*
 * Wraps a private SharedPreferences file to store one string under the key "firstclick"; reads
 * return an empty string until a value has been set.
 */
package com.sellario.livetvallchannels.AD;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {

    SharedPreferences mPref;
    SharedPreferences.Editor editor;
    String firstclick = "firstclick";


    public  Preference (Context context){
        mPref = context.getSharedPreferences("SharedPreferences",Context.MODE_PRIVATE);
        editor=mPref.edit();
    }


    public String getfirstclick() {
        return mPref.getString(firstclick,"");
    }

    public void setfirstclick(String value) {
        editor.putString(firstclick, value);
        // apply writes to disk asynchronously, but the in-memory value is visible to getfirstclick
        // at once.
        editor.apply();
    }

}
