package app.onboarding

import android.annotation.SuppressLint
import android.content.Context
import app.ads.AppIdResolver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Отслеживает показ онбординга на основе SharedPreferences.
 * Определяет нужно ли показывать онбординг.
 */
object ShowFrequencyTracker {

    /**
     * Locale.US keeps the stored text in the same digits whatever the device locale. The string
     * comparison in shouldShow relies on that.
     */
    @SuppressLint("ConstantLocale")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** @return сохранённая дата последнего показа ("yyyy-MM-dd") или null если ещё не показывался */
    fun readLastShownDate(context: Context): String? =
        context.getSharedPreferences("mn_onboarding", Context.MODE_PRIVATE)
            .getString("last_show_date", null)

    /**
     * Проверяет нужно ли показывать онбординг согласно настройке onboarding_show_frequency.
     */
    fun shouldShow(context: Context): Boolean {
        // "daily" compares date strings, so the onboarding shows once per calendar day in the
        // device time zone. A missing or unknown value shows it every time.
        return when (AppIdResolver.getString(context, "onboarding_show_frequency")) {
            "none"  -> false
            "once"  -> readLastShownDate(context) == null
            "daily" -> readLastShownDate(context) != dateFormat.format(Date())
            else    -> true  // любое другое значение
        }
    }

    /**
     * apply() writes asynchronously, so a read straight after may still see the old value.
     */
    fun saveLastShownDate(context: Context, date: String) {
        context.getSharedPreferences("mn_onboarding", Context.MODE_PRIVATE)
            .edit().putString("last_show_date", date).apply()
    }

    /** Сохраняет сегодняшнюю дату как дату последнего показа. */
    fun markShownToday(context: Context) =
        saveLastShownDate(context, dateFormat.format(Date()))
}
