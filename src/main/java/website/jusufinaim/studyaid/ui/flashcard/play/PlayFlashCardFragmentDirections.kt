/*
 * Supplies the only navigation request the play screen offers, which is the settings action with
 * no arguments.
 */
package website.jusufinaim.studyaid.ui.flashcard.play

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import website.jusufinaim.studyaid.R

class PlayFlashCardFragmentDirections private constructor() {
    
    companion object {
        
        fun toSettingsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_settings_fragment)
        }
    }
}
