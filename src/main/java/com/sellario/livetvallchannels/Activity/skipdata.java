/*
 * Holds one entry's name, an int drawable value and a package name, all set by the constructor and
 * each replaceable through its setter.
 */
package com.sellario.livetvallchannels.Activity;

public class skipdata {
    String skipname;
    int drawable;
    String packagename;

    /**
     * Stores each argument as given, without null checks.
     */
    public skipdata(String skipname, int drawable, String packagename){

        this.skipname=skipname;
        this.drawable=drawable;
        this.packagename=packagename;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getSkipname() {
        return skipname;
    }

    public void setSkipname(String skipname) {
        this.skipname = skipname;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
