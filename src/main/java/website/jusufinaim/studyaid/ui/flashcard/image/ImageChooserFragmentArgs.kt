/*
 * Carries the navigation argument category_name for the image chooser. The argument is written and
 * read through a Bundle or a SavedStateHandle under the same key. Readers require the key to be
 * present but accept a null value.
 */
package website.jusufinaim.studyaid.ui.flashcard.image

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImageChooserFragmentArgs(
    val categoryName: String?,
) : NavArgs {

    /**
     * The key string must match the one the fromBundle reader looks up.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("category_name", categoryName)
    }

    /**
     * Stores the value under the same key that fromSavedStateHandle checks.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("category_name", categoryName)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageChooserFragmentArgs {
            // Sets the class loader from this class before any value is read from the bundle.
            bundle.classLoader = ImageChooserFragmentArgs::class.java.classLoader

            // A missing key throws. A key that is present with a null value yields a null
            // categoryName.
            val categoryName = when {
                bundle.containsKey("category_name") -> {
                    bundle.getString("category_name")
                }

                else -> {
                    throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
                }
            }
            return ImageChooserFragmentArgs(categoryName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageChooserFragmentArgs {
            // Mirrors fromBundle: the key must be present, and its value may be null.
            val categoryName: String? = when {
                savedStateHandle.contains("category_name") -> {
                    savedStateHandle["category_name"]
                }

                else -> {
                    throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
                }
            }
            return ImageChooserFragmentArgs(categoryName)
        }
    }
}
