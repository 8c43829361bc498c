/*
 * Thin wrapper that writes an error-level line to the Android log under the given tag.
 */
package com.unionpay.utils;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
