/*
 * Checks DecimalFilter on a plain EditText limited to two decimal places. A valid number is kept,
 * a third decimal digit appended afterwards is dropped, and text with two dots is rejected
 * entirely, leaving the field empty.
 */
package fuel

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecimalFilterTest {
    @Test
    fun keepsOnlyNumbersWithTheAllowedDecimals() {
        val field = EditText(RuntimeEnvironment.getApplication())
        DecimalFilter.setDecimalFilter(field, decimalPlaces = 2)
        field.setText("3.14")
        assertEquals("3.14", field.text.toString())
        field.text.append("1")
        assertEquals("3.14", field.text.toString())
        field.setText("1.2.3")
        assertEquals("", field.text.toString())
    }
}
