package com.ralnerel.vitmateapp.utility;

import android.content.Context;
import android.os.Environment;

/**
 * Folders on external storage: basePath holds the saved statuses, one sub-folder per source; the
 * others are where each app keeps the statuses it has received.
 */
public final class StatusPaths {
    public static String basePath;
    public static String whatsappStatusPath;
    public static String whatsappBusinessStatusPath;
    public static String mojStatusPath;

    private StatusPaths() {
    }

    public static void init(Context context) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        basePath = root + "/VitmateApp/Statuses/";
        whatsappStatusPath = root + "/WhatsApp/Media/.Statuses/";
        whatsappBusinessStatusPath = root + "/WhatsApp Business/Media/.Statuses/";
        mojStatusPath = root + "/Moj/";
    }
}
