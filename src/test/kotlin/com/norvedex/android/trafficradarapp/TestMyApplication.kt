/*
 * Resets state that AppIdResolver, AndroidViewModelFactory and CommonMessagingRegistry keep in
 * static fields, using reflection on their private fields, and then hands over to
 * MyApplication.onCreate. Every reset has to come first, because the parent's start-up reads that
 * state and adds to it.
 */
package com.norvedex.android.trafficradarapp

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.lifecycle.ViewModelProvider
import app.ads.AppIdResolver
import org.greenrobot.fcmcommon.CommonMessagingRegistry

/**
 * The application Robolectric runs each test with: a fresh process for the app. Robolectric starts
 * no manifest provider, so WorkManager gets here the set-up that androidx.startup's
 * InitializationProvider gives it on a device; and the singletons that outlive each test's
 * application in the test JVM start afresh: the remote-config facade unfetched with no listeners of
 * an earlier test's application, the view-model factory without that application, and the push
 * registry without the handlers earlier applications added.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        // SynchronousExecutor runs enqueued work on the calling thread, so work started during a
        // test finishes before the enqueue call returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(this, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        for (name in listOf("changeListeners", "consentListeners")) {
            (field(name).get(null) as MutableList<*>).clear()
        }
        field("fetched").setBoolean(null, false)
        field("consent").set(null, null)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        CommonMessagingRegistry.listeners.clear()
        // This call comes last, so the parent's set-up registers its listeners and handlers into
        // the emptied state.
        super.onCreate()
    }

    /**
     * Looks up a declared field of AppIdResolver and makes it accessible; a renamed field fails
     * with NoSuchFieldException.
     */
    private fun field(name: String) = AppIdResolver::class.java.getDeclaredField(name).apply { isAccessible = true }
}
