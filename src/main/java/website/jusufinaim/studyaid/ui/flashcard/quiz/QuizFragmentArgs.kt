/*
 * Holds the quiz screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "category_id" and "category_name". Each writer and reader uses
 * the same keys, so values written by toBundle or toSavedStateHandle are read back by the matching
 * from function. The category id is optional and falls back to -1 when its key is absent. The name
 * is required: a missing key or a null value raises IllegalArgumentException.
 */
package website.jusufinaim.studyaid.ui.flashcard.quiz

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizFragmentArgs(
    val categoryName: String,
    val categoryId: Long = -1L
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putLong("category_id", this@QuizFragmentArgs.categoryId)
        putString("category_name", this@QuizFragmentArgs.categoryName)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("category_id", this@QuizFragmentArgs.categoryId)
        set("category_name", this@QuizFragmentArgs.categoryName)
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): QuizFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = QuizFragmentArgs::class.java.classLoader
            val __categoryId : Long
            if (bundle.containsKey("category_id")) {
                __categoryId = bundle.getLong("category_id")
            } else {
                // An absent key yields -1, the same default as the constructor parameter.
                __categoryId = -1L
            }
            val __categoryName : String?
            if (bundle.containsKey("category_name")) {
                __categoryName = bundle.getString("category_name")
                // A key that is present but holds null is rejected, not defaulted, because
                // categoryName is non-null.
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
            }
            return QuizFragmentArgs(__categoryName, __categoryId)
        }

        @kotlin.jvm.JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizFragmentArgs {
            val __categoryId : Long?
            if (savedStateHandle.contains("category_id")) {
                // The stored value is read as a nullable Long, so a null under a present key is
                // caught below instead of being unboxed.
                __categoryId = savedStateHandle["category_id"]
                // Unlike an absent key, an explicit null is an error here, since a primitive long
                // cannot represent it.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"category_id\" of type long does not support null values")
                }
            } else {
                __categoryId = -1L
            }
            val __categoryName : String?
            if (savedStateHandle.contains("category_name")) {
                __categoryName = savedStateHandle["category_name"]
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
            }
            return QuizFragmentArgs(__categoryName, __categoryId)
        }
    }
}
