package website.jusufinaim.studyaid.ui.flashcard.result.util

import com.github.mikephil.charting.formatter.ValueFormatter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

/** A [ValueFormatter] that uses the % symbol in rendering percentage charts. */
class PercentFormatter : ValueFormatter() {

    /** The formatter that rounds the percentage value to 0 to 1 decimal places. */
    private val format: NumberFormat = DecimalFormat.getInstance().apply {
        // FLOOR rounds down, so 99.99 shows as "99.9 %", never "100 %". With no minimum fraction
        // digits, 50.0 shows as "50 %".
        roundingMode = RoundingMode.FLOOR
        minimumFractionDigits = 0
        maximumFractionDigits = 1
    }

    /**
     * Shows the value rounded down to at most 1 decimal place, followed
     * by the % symbol in chart.
     *
     * @param value The value to format.
     * @return The formatted value created from the given value.
     */
    override fun getFormattedValue(value: Float): String = "${format.format(value)} %"

}
