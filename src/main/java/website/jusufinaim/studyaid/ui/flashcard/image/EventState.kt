/*
 * Models the two outcomes of a gallery pick: one chosen item, or none.
 */
package website.jusufinaim.studyaid.ui.flashcard.image

sealed class EventState {
    data class ItemSelected(val item: GalleryItem) : EventState()
    object NoItemSelected : EventState()
}
