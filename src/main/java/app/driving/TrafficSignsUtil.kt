/*
 * Downloads a JSON array of traffic signs over HTTP and turns it into TrafficSign objects, with
 * names and descriptions chosen for the device language. fetchSigns runs on the IO dispatcher and
 * first checks the in-memory cache: any cached list is returned for every folderName. Otherwise it
 * reads the response, parses it and stores the result. clearCache empties the cache so that the
 * next fetch goes back to the network.
 */
package app.driving

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.drivinginstructor.model.TrafficSign
import org.json.JSONArray
import org.json.JSONObject

object TrafficSignsUtil {

    @Volatile private var cachedSigns: List<TrafficSign>? = null

    fun clearCache() { cachedSigns = null }

    suspend fun fetchSigns(folderName: String): List<TrafficSign> = withContext(Dispatchers.IO) {
        cachedSigns?.let { return@withContext it }
        runCatching {
            val url = "${LessonCatalog.getCdnBaseUrl()}storage/sample_app/traffic_signs/$folderName/signs2.json"
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 15_000
                readTimeout = 20_000
                requestMethod = "GET"
                setRequestProperty("Accept", "application/json")
            }
            conn.inputStream.use { stream ->
                // Lines are joined without separators
                val reader = BufferedReader(InputStreamReader(stream))
                val builder = StringBuilder()
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
                val parsed = parseSignsJson(builder.toString())
                cachedSigns = parsed
                parsed
            }
        }.getOrElse {
            Log.e("TrafficSignsUtil", "fetchSigns error", it)
            emptyList()
        }
    }

    /**
     * Entries that are not objects become null and are dropped, so the result can be shorter than
     * the array; an entry at index 3 with no "id" gets id 3.
     */
    private fun parseSignsJson(json: String): List<TrafficSign> {
        val arr  = JSONArray(json)
        // Language codes are lowercased with Locale.ROOT so that keys such as "en" match whatever
        // the default locale's casing rules are.
        val lang = Locale.getDefault().language.lowercase(Locale.ROOT)
        return List(arr.length()) { i ->
            val obj = arr.optJSONObject(i) ?: return@List null
            val id    = obj.optInt("id", i)
            val image = obj.optString("img_url", "")

            val fallbackName = obj.optString("name", "")
            val fallbackDesc = obj.optString("description", "")

            val wordName = localizedText(obj.optJSONObject("word_name"), fallbackName, lang)
            val wordDesc = localizedText(obj.optJSONObject("word_desc"), fallbackDesc, lang)

            TrafficSign(id, image, wordName, wordDesc)
        }.filterNotNull()
    }

    /**
     * For example, word_name {"en":"Stop"} with lang "de" and name "Halt" gives "Halt"; a blank
     * localized value also falls back.
     */
    private fun localizedText(localesObj: JSONObject?, fallback: String, lang: String): String {
        if (localesObj == null) return fallback.ifBlank("")
        return localesObj.optString(lang, null)?.takeIf { it.isNotBlank() } ?: fallback
    }

    /**
     * Takes a plain String rather than a lambda, so the call in localizedText resolves to this
     * private overload; it also accepts a null receiver.
     */
    private fun String?.ifBlank(defaultValue: String): String {
        return if (isNullOrBlank()) defaultValue else this
    }
}
