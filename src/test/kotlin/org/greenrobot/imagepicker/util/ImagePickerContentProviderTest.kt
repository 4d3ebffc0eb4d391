/*
 * Checks that creating the image picker's content provider and attaching it to the Application, as
 * Android does at process start, leaves that Application in ApplicationHolder.
 */
package org.greenrobot.imagepicker.util

import android.content.ContentProvider
import core.ApplicationHolder
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImagePickerContentProviderTest {
    @Test
    fun startUpHandsTheApplicationToTheHolder() {
        val app = RuntimeEnvironment.getApplication()
        // What Android does at process start for each provider the manifest registers: create it and
        // attach it to the Application, which calls its onCreate.
        val info = app.packageManager.resolveContentProvider("com.norvedex.android.trafficradarapp.imagepicker.provider", 0)!!
        (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, info)
        // assertSame requires the very instance the provider was attached with, not just an equal
        // one.
        assertSame(app, ApplicationHolder.application)
    }
}
