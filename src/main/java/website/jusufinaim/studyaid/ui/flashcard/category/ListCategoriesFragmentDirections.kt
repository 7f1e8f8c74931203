/*
 * Builds the navigation directions for every action that leaves the category list screen. Each
 * private data class pairs one action id with the argument Bundle that action carries. The
 * companion functions are the only way to create these objects. Actions without arguments use
 * ActionOnlyNavDirections instead. Because they are data classes, two directions with equal fields
 * compare equal.
 */
package website.jusufinaim.studyaid.ui.flashcard.category

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import website.jusufinaim.studyaid.R

/**
 * The private constructor means this class is never instantiated; it only groups the companion
 * factory functions.
 */
public class ListCategoriesFragmentDirections private constructor() {
  private data class ToListFlashCard(
    public val categoryId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.to_list_flash_card

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not alter
     * this object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The list, build and play actions use the same "category_id" key, so their destinations
        // read the id under one name.
        result.putLong("category_id", this.categoryId)
        return result
      }
  }

  private data class ToBuildFlashCard(
    public val categoryId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.to_build_flash_card

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
      }
  }

  private data class ToPlayFragment(
    public val categoryId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.to_play_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
      }
  }

  private data class ToOptionFlashCardBottom(
    public val categoryName: String,
    public val categoryId: Long = -1L,
    public val hasCards: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.to_option_flash_card_bottom

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category_name", this.categoryName)
        result.putLong("category_id", this.categoryId)
        result.putBoolean("has_cards", this.hasCards)
        return result
      }
  }

  private data class ToCreateCategoryDialog(
    public val imageUri: String?,
    public val categoryName: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.to_create_category_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values are nullable, and a null is stored under its key as a null value rather than
        // leaving the key out.
        result.putString("image_uri", this.imageUri)
        result.putString("category_name", this.categoryName)
        return result
      }
  }

  private data class ToQuizFragment(
    public val categoryName: String,
    public val categoryId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.to_quiz_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These puts run in a different order than in ToOptionFlashCardBottom, but the keys are
        // what matter.
        result.putLong("category_id", this.categoryId)
        result.putString("category_name", this.categoryName)
        return result
      }
  }

  public companion object {
    public fun toListFlashCard(categoryId: Long): NavDirections = ToListFlashCard(categoryId)

    public fun toBuildFlashCard(categoryId: Long): NavDirections = ToBuildFlashCard(categoryId)

    public fun toPlayFragment(categoryId: Long): NavDirections = ToPlayFragment(categoryId)

    /**
     * This action carries only its id, so the directions object has no arguments.
     */
    public fun toSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_settings_fragment)

    /**
     * These defaults match the data class defaults, so leaving the values out here gives the same
     * Bundle.
     */
    public fun toOptionFlashCardBottom(
      categoryName: String,
      categoryId: Long = -1L,
      hasCards: Boolean = false
    ): NavDirections = ToOptionFlashCardBottom(categoryName, categoryId, hasCards)

    public fun toCreateCategoryDialog(imageUri: String?, categoryName: String?): NavDirections =
        ToCreateCategoryDialog(imageUri, categoryName)

    public fun toQuizFragment(categoryName: String, categoryId: Long = -1L): NavDirections =
        ToQuizFragment(categoryName, categoryId)

    public fun toUpdatePrivacyPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_update_privacy_policy_fragment)
  }
}
