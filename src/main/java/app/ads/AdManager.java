/*
 * Keeps one shared AdManager tied to a Context and shows an Appodeal interstitial from it, only
 * when that context is an Activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.Appodeal;

/**
 * Shows interstitial ads through Appodeal for the screen it was last set up with.
 */
public class AdManager {
    public static final int INTERSTITIAL = 3;
    private static AdManager instance;
    private final Context context;

    private AdManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new AdManager(context);
    }

    public static AdManager getInstance(Context context) {
        // The check is by identity, so any other Context replaces the shared instance and the
        // latest caller's context is the one showAd uses.
        if (instance == null || instance.context != context) {
            init(context);
        }
        return instance;
    }

    public void showAd() {
        if (context instanceof Activity) {
            Appodeal.show((Activity) context, INTERSTITIAL);
        }
    }
}
