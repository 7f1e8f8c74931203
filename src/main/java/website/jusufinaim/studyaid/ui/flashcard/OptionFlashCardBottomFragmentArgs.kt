/*
 * Holds the sheet's three navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle, using the same three keys in both directions. category_name is required and
 * must not be null. category_id falls back to -1 and has_cards to false when their keys are
 * absent. Both readers throw IllegalArgumentException when the name is missing or null. Only the
 * SavedStateHandle reader also rejects a null id or flag that is present.
 */
package website.jusufinaim.studyaid.ui.flashcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OptionFlashCardBottomFragmentArgs(
    val categoryName: String,
    val categoryId: Long = -1,
    val hasCards: Boolean = false
) : NavArgs {
    /**
     * The key strings must match those read in fromBundle and fromSavedStateHandle, or values are
     * lost and defaults are used.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("category_name", this.categoryName)
        result.putLong("category_id", this.categoryId)
        result.putBoolean("has_cards", this.hasCards)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("category_name", this.categoryName)
        result.set("category_id", this.categoryId)
        result.set("has_cards", this.hasCards)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OptionFlashCardBottomFragmentArgs {
            // Sets this class's loader before any read, so the bundle can unparcel its contents
            // with a loader that sees the app's classes.
            bundle.setClassLoader(OptionFlashCardBottomFragmentArgs::class.java.classLoader)
            val __categoryName : String?
            if (bundle.containsKey("category_name")) {
                __categoryName = bundle.getString("category_name")
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : Long
            if (bundle.containsKey("category_id")) {
                __categoryId = bundle.getLong("category_id")
            } else {
                // When the key is absent, the id falls back to the same default as the
                // constructor.
                __categoryId = -1L
            }
            val __hasCards : Boolean
            if (bundle.containsKey("has_cards")) {
                __hasCards = bundle.getBoolean("has_cards")
            } else {
                __hasCards = false
            }
            // By this point __categoryName is known to be non-null, so it is smart-cast to String.
            return OptionFlashCardBottomFragmentArgs(__categoryName, __categoryId, __hasCards)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OptionFlashCardBottomFragmentArgs {
            val __categoryName : String?
            if (savedStateHandle.contains("category_name")) {
                // The handle's get is typed only by the declared variable type, so a value of
                // another type stored under this key is not checked here.
                __categoryName = savedStateHandle["category_name"]
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because a SavedStateHandle can hold null for a present key, which
            // the Bundle path cannot represent for a long.
            val __categoryId : Long?
            if (savedStateHandle.contains("category_id")) {
                __categoryId = savedStateHandle["category_id"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"category_id\" of type long does not support null values")
                }
            } else {
                // As in fromBundle, an absent key gives -1 rather than an error.
                __categoryId = -1L
            }
            val __hasCards : Boolean?
            if (savedStateHandle.contains("has_cards")) {
                __hasCards = savedStateHandle["has_cards"]
                if (__hasCards == null) {
                    throw IllegalArgumentException("Argument \"has_cards\" of type boolean does not support null values")
                }
            } else {
                // If the key is absent, has_cards defaults to false, which hides quiz, practice
                // and edit in the sheet.
                __hasCards = false
            }
            return OptionFlashCardBottomFragmentArgs(__categoryName, __categoryId, __hasCards)
        }
    }
}
