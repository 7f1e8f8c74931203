/*
 * Navigation targets the design screen can request: drawing, gallery, or back.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.data

sealed interface NavigationEvent{
    object Drawing : NavigationEvent
    object Gallery : NavigationEvent
    object Back : NavigationEvent
}
