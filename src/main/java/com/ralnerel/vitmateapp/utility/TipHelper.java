/*
 * Keeps one boolean under tip_closed in the private Tips preferences; it reads false until set,
 * and apply updates memory at once while the disk write happens later.
 */
package com.ralnerel.vitmateapp.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers whether the user has closed the tip banner.
 */
public class TipHelper {
    private static final String TIP_CLOSED = "tip_closed";
    private final SharedPreferences preferences;

    public TipHelper(Context context) {
        preferences = context.getSharedPreferences("Tips", Context.MODE_PRIVATE);
    }

    public boolean isTipClosed() {
        return preferences.getBoolean(TIP_CLOSED, false);
    }

    public void setTipClosed(boolean closed) {
        preferences.edit().putBoolean(TIP_CLOSED, closed).apply();
    }
}
