/*
 * Holds a string resource id together with the arguments to format it with, as one comparable
 * value; equals and hashCode are written by hand around the array field.
 */
package website.jusufinaim.studyaid.ui.flashcard.result.data

import androidx.annotation.StringRes

data class ResourceWithArguments(
    @StringRes val stringResource: Int,
    val arguments: Array<Any>
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceWithArguments

        if (stringResource != other.stringResource) return false
        if (!arguments.contentEquals(other.arguments)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stringResource
        // Multiplying by 31 before adding the array's content hash keeps hashCode consistent with
        // the content-based equals.
        result = 31 * result + arguments.contentHashCode()
        return result
    }
}
