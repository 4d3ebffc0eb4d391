/*
 * Guards calls that must run on the UI thread. init reads the application flags to record whether
 * the app is debuggable. checkUiThread throws if init was never called, and in debuggable apps it
 * also throws when the current thread's looper is not the main looper.
 */
package org.maplibre.android.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

public abstract class ThreadUtils {

    // Set by init; UI thread checks only run for debuggable apps
    public static Boolean isDebug;

    public static void checkUiThread(String description){
        if(isDebug == null){
            throw new IllegalStateException("ThreadUtils isn't correctly initialised");
        } else if(isDebug && Looper.myLooper() != Looper.getMainLooper()){
            throw new org.maplibre.android.exceptions.CalledFromWorkerThreadException(
                    String.format("%s interactions should happen on the UI thread.", description));
        }
    }

    public static ThreadUtils init(Context context){
        isDebug = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        return null;
    }
}
