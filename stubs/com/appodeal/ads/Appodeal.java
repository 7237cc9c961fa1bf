package com.appodeal.ads;

import android.app.Activity;

/**
 * Stand-in for the Appodeal ad SDK, which no package registry here serves. It keeps only the
 * members the app calls, loads nothing and shows no ad.
 */
public final class Appodeal {

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
    }

    /** Returns whether an ad was shown: never, in this stand-in. */
    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
