/*
 * Limits an EditText to a plain decimal number with at most the given count of fractional digits.
 */
package fuel

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

object DecimalFilter {

    fun setDecimalFilter(editText: EditText, decimalPlaces: Int) {
        val regex = Regex("^\\d*\\.?\\d{0,$decimalPlaces}$")

        // Assigning the array replaces any filters already on the view.
        editText.filters = arrayOf(InputFilter { src, start, end, dst, dstart, dend ->
            // Build the resulting string after input
            val destPart = dst.subSequence(0, dstart)
            val insertPart = src.subSequence(start, end)
            val destRemainder = dst.subSequence(dend, dst.length)
            val result = destPart.toString() + insertPart.toString() + destRemainder.toString()

            // Null keeps the edit and "" drops the inserted text. With 2 places, typing "4" after
            // "12.3" passes, while adding "5" to "12.34" is rejected.
            if (result.isEmpty() || result.matches(regex)) null else ""
        })
    }
}
