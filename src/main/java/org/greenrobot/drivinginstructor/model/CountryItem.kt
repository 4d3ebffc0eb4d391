/*
 * Pairs a country's folder name with string and drawable resource ids for its name and flag.
 */
package org.greenrobot.drivinginstructor.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class CountryItem(val countryFolderName: String, @StringRes val nameRes: Int, @DrawableRes val flagRes: Int)
