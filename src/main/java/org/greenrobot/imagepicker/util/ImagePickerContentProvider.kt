/*
 * Content provider whose only job is its onCreate, which the system calls during process startup
 * before Application.onCreate, handing the Application to ApplicationHolder. Every data operation
 * throws UnsupportedOperationException, so any query, insert, update, delete or type lookup
 * against it fails.
 */
package org.greenrobot.imagepicker.util

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import core.ApplicationHolder

class ImagePickerContentProvider : ContentProvider() {

    // Only used to receive the Application instance at startup; no data is served.
    override fun onCreate(): Boolean {
        ApplicationHolder.initialize(context as Application)
        // Returning true reports the provider as successfully loaded.
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        // Callers get an exception rather than an empty cursor.
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException()
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun update(uri: Uri, contentValues: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }
}
