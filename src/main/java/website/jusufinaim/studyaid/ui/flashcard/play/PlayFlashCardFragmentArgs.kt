/*
 * Holds the category id that the play screen needs and converts it to and from a Bundle or a
 * SavedStateHandle under the key category_id. Both readers throw IllegalArgumentException when the
 * key is absent, because the argument has no default.
 */
package website.jusufinaim.studyaid.ui.flashcard.play

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlayFlashCardFragmentArgs(
    val categoryId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
    }
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("category_id", this.categoryId)
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayFlashCardFragmentArgs {
            bundle.classLoader = PlayFlashCardFragmentArgs::class.java.classLoader
            val __categoryId : Long
            // getLong returns 0 for a missing key, so the key's presence is checked first to fail
            // rather than silently use 0.
            if (bundle.containsKey("category_id")) {
                __categoryId = bundle.getLong("category_id")
            } else {
                throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
            }
            return PlayFlashCardFragmentArgs(__categoryId)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayFlashCardFragmentArgs {
            // This is nullable because the handle can return null for a key that is present, for
            // example when null was stored under it.
            val __categoryId : Long?
            if (savedStateHandle.contains("category_id")) {
                __categoryId = savedStateHandle["category_id"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"category_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
            }
            // After both checks the value is known to be non-null, so it passes as a Long.
            return PlayFlashCardFragmentArgs(__categoryId)
        }
    }
}
