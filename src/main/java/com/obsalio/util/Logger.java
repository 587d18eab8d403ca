/*
 * One shared instance, reached through getInstance, writes debug messages to Android's log under a
 * single fixed tag.
 */
package com.obsalio.util;

import android.util.Log;

/**
 * The SDK's logger, writing to Android's log.
 */
public final class Logger {

    private static final String TAG = "SDK7477";
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void debug(String msg) {
        Log.d(TAG, msg);
    }
}
