/*
 * Fetches one country's quiz packs and turns every failure into null. That covers a thrown network
 * or parse error, a non-success status, and an error while reading the error body, each logged
 * under the same tag.
 */
package org.greenrobot.drivinginstructor.api

import android.util.Log
import org.greenrobot.drivinginstructor.model.DrivingQuizPack

object QuestionsRepository {

    suspend fun fetchQuestions(countryName: String): List<DrivingQuizPack>? {
        val response = try {
            // A new client and interceptor are built on every fetch.
            QuestionsApi.createApi().getCountryQuestions(countryName)
        } catch (e: Exception) {
            Log.e("QuestionsRepository", "Questions fetch failed.", e)
            return null
        }

        return try {
            if (response.isSuccessful) {
                response.body()
            } else {
                Log.e("QuestionsRepository", "Questions fetch error: ${response.errorBody()?.string()}")
                null
            }
        } catch (e: Exception) {
            Log.e("QuestionsRepository", "Questions fetch failed.", e)
            null
        }
    }
}
