/*
 * Builds the navigation action from the privacy policy update screen to the privacy policy screen,
 * with no arguments.
 */
package website.jusufinaim.studyaid.ui.privacy_policy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import website.jusufinaim.studyaid.R

class UpdatePrivacyPolicyFragmentDirections private constructor() {
  companion object {
    fun toPrivacyPolicy(): NavDirections = ActionOnlyNavDirections(
        R.id.to_privacy_policy)
  }
}
