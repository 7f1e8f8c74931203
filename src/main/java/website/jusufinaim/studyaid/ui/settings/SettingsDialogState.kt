/*
 * Closed set of settings dialog states: three objects without arguments, an error with Int title
 * and message, and a deletion-mail request that adds an email.
 */
package website.jusufinaim.studyaid.ui.settings

sealed class SettingsDialogState {

    object Guest : SettingsDialogState()

    object Google : SettingsDialogState()

    object Authentication : SettingsDialogState()

    data class Error(val title: Int, val message: Int) : SettingsDialogState()

    data class RequestDeletionMail(
        val title: Int,
        val message: Int,
        val email: String
    ) : SettingsDialogState()
}
