/*
 * Immutable record of one traffic sign with an optional body text.
 */
package org.greenrobot.drivinginstructor.model

import androidx.annotation.Keep

@Keep
data class TrafficSign(
    val id: Int,
    val imageUrl: String,
    val title: String,
    val body: String?,
)
