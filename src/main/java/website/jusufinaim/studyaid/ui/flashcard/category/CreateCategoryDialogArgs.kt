/*
 * Holds the two nullable string arguments of the create-category dialog and copies them to and
 * from a Bundle or a SavedStateHandle under the keys image_uri and category_name. Both keys are
 * required when reading: a missing key throws IllegalArgumentException, while a key that is
 * present with a null value yields null. A value written with toBundle or toSavedStateHandle reads
 * back as an equal object through the matching from method.
 */
package website.jusufinaim.studyaid.ui.flashcard.category

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields may be null; CreateCategoryDialog falls back to a default image and an empty name in
 * that case.
 */
data class CreateCategoryDialogArgs(
    val imageUri: String?,
    val categoryName: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Null fields are still written, so the keys always exist and fromBundle accepts the
        // result.
        val result = Bundle()
        result.putString("image_uri", this.imageUri)
        result.putString("category_name", this.categoryName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("image_uri", this.imageUri)
        result.set("category_name", this.categoryName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCategoryDialogArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(CreateCategoryDialogArgs::class.java.classLoader)
            val __imageUri : String?
            if (bundle.containsKey("image_uri")) {
                __imageUri = bundle.getString("image_uri")
            } else {
                throw IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue")
            }
            val __categoryName : String?
            if (bundle.containsKey("category_name")) {
                __categoryName = bundle.getString("category_name")
            } else {
                throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
            }
            return CreateCategoryDialogArgs(__imageUri, __categoryName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateCategoryDialogArgs {
            val __imageUri : String?
            if (savedStateHandle.contains("image_uri")) {
                // Same rule as fromBundle: the key must exist, but its value may be null.
                __imageUri = savedStateHandle["image_uri"]
            } else {
                throw IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue")
            }
            val __categoryName : String?
            if (savedStateHandle.contains("category_name")) {
                __categoryName = savedStateHandle["category_name"]
            } else {
                throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
            }
            return CreateCategoryDialogArgs(__imageUri, __categoryName)
        }
    }
}
