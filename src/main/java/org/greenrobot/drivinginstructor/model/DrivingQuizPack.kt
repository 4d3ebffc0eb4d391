/*
 * The top-level pack Gson builds from each element of the questions endpoint's JSON array. Every
 * field is nullable because Gson leaves missing keys null.
 */
package org.greenrobot.drivinginstructor.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DrivingQuizPack(
    @SerializedName("name_of_app")
    val nameOfApp: String?,

    @SerializedName("image_of_app")
    val imageOfApp: String?,

    @SerializedName("list_of_img")
    val listOfImg: List<String>?,

    @SerializedName("content")
    val content: List<DrivingQuizItem>?
)
