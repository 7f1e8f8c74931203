/*
 * Holds four integer fields that default to -1, the same shape and sentinel the dialog arguments
 * use.
 */
package website.jusufinaim.studyaid.ui.dialog

data class DialogView(
    val title: Int = -1,
    val message: Int = -1,
    val buttonConfirmation: Int = -1,
    val navigateTo: Int = -1
)
