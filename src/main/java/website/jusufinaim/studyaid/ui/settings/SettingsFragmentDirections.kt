/*
 * Builds the navigation action from the settings screen to the privacy policy screen, using the
 * same action id.
 */
package website.jusufinaim.studyaid.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import website.jusufinaim.studyaid.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun toPrivacyPolicy(): NavDirections = ActionOnlyNavDirections(
        R.id.to_privacy_policy)
  }
}
