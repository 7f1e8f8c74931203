/*
 * Represents the result screen as either Loading or a Data snapshot of resource ids, formatted
 * texts, nullable button ids and two chart values.
 */
package website.jusufinaim.studyaid.ui.flashcard.result.data

import androidx.annotation.StringRes

sealed interface ResultUiState {

    object Loading : ResultUiState

    data class Data(
        val toolbarText: String,

        @StringRes val headline: Int,
        val subtitle: ResourceWithArguments,
        val score: ResourceWithArguments,

        val summary: SummaryMessage,

        @StringRes val startButton: Int?,
        @StringRes val endButton: Int?,

        val chartData: Pair<Int, Int>,
    ) : ResultUiState

}
