/*
 * Models what a card side shows: the picker, an attachment or drawing Uri, or text. It converts
 * that choice into domain CardContent.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.data

import android.net.Uri
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.ContentType

sealed interface CardUiState {
    object PickerState : CardUiState
    data class AttachmentState(val content: Uri?) : CardUiState
    data class DrawingState(val content: Uri?) : CardUiState
    data class TextState(val isUserTyped: Boolean, val content: String?) : CardUiState

    /**
     * PickerState and any null content give null, which CardBuilder.build rejects; a Uri is stored
     * as its toString form.
     */
    fun toContent(): CardContent? = when (this) {
        is AttachmentState -> content?.let { CardContent(ContentType.ATTACHMENT, content.toString()) }
        is DrawingState -> content?.let { CardContent(ContentType.DRAWING, content.toString()) }
        is TextState -> content?.let { CardContent(ContentType.TEXT, content) }
        else -> null
    }
}
