/*
 * Carries the one required category id into the create-flashcard screen and writes it to a Bundle
 * or a SavedStateHandle under the key "category_id". The to methods write that key and the from
 * factories read it back, so both sides depend on the same key string. If the key is absent,
 * reading throws IllegalArgumentException and never falls back to a default value.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.create

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateFlashCardFragmentArgs(
  val categoryId: Long

) : NavArgs {


    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("category_id", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateFlashCardFragmentArgs {
            bundle.classLoader = CreateFlashCardFragmentArgs::class.java.classLoader
            val __categoryId : Long
            // The key is checked first because getLong returns 0 for a missing key, and that 0
            // could not be told apart from a real id of 0.
            if (bundle.containsKey("category_id")) {
                __categoryId = bundle.getLong("category_id")
            } else {
                throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
            }
            return CreateFlashCardFragmentArgs(__categoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateFlashCardFragmentArgs {
            val __categoryId : Long?
            if (savedStateHandle.contains("category_id")) {
                __categoryId = savedStateHandle["category_id"]
                // A stored null is rejected because categoryId is a non-null Long.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"category_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
            }
            return CreateFlashCardFragmentArgs(__categoryId)
        }
    }
}
