/*
 * Holds string resource ids for a title and a body, along with an image URL.
 */
package org.greenrobot.drivinginstructor.model

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
class Indicator(
    @StringRes val titleRes: Int,
    @StringRes val bodyRes: Int,
    val imageUrl: String
) {
}
