/*
 * Builds the navigation requests that lead away from the flash card list. The edit request carries
 * a category id and a card id, while the settings request carries only its action id.
 */
package website.jusufinaim.studyaid.ui.flashcard.list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import website.jusufinaim.studyaid.R

class ListFlashCardFragmentDirections private constructor() {
    
    private data class ToEditFlashCard(
        val categoryId: Long,
        val flashCardId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.to_edit_flash_card
        
        /**
         * A fresh Bundle is built on each read, so changing a returned Bundle never alters the
         * request.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                
                result.putLong("category_id", this.categoryId)
                result.putLong("flash_card_id", this.flashCardId)
                
                return result
            }
    }
    
    companion object {
        
        /**
         * Returns a data class, so two requests with equal ids compare equal.
         */
        fun toEditFlashCard(categoryId: Long, flashCardId: Long): NavDirections {
            return ToEditFlashCard(categoryId, flashCardId)
        }
        
        fun toSettingsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_settings_fragment)
        }
    }
}
