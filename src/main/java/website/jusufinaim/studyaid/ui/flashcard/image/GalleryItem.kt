/*
 * One gallery row: a stable id, its image URI and its selected state.
 */
package website.jusufinaim.studyaid.ui.flashcard.image

import android.net.Uri

data class GalleryItem(
    val id: Long,
    val imageUri: Uri,
    val isSelected: Boolean
)
