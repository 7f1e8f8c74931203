/*
 * Describes the navigation action from the create-category dialog to the image chooser, carrying
 * the optional category name.
 */
package website.jusufinaim.studyaid.ui.flashcard.category

import android.os.Bundle
import androidx.navigation.NavDirections
import website.jusufinaim.studyaid.R

/**
 * The constructor is private, so the companion's toImageChooserFragment is the only way to build
 * this action.
 */
class CreateCategoryDialogDirections private constructor() {
    private data class ToImageChooserFragment(
        val categoryName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.to_image_chooser_fragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle()
                result.putString("category_name", this.categoryName)
                return result
            }
    }

    companion object {
        @Suppress("FunctionName")
        fun toImageChooserFragment(categoryName: String?): NavDirections =
                ToImageChooserFragment(categoryName)
    }
}
