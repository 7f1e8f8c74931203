/*
 * Summary text is either a string-array resource or a single string resource; callers handle both.
 */
package website.jusufinaim.studyaid.ui.flashcard.result.data

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

sealed interface SummaryMessage {

    data class StringArray(@ArrayRes val arrayRes: Int) : SummaryMessage

    data class StringMessage(@StringRes val stringRes: Int) : SummaryMessage

}
