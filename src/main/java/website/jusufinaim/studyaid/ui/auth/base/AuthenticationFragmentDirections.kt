/*
 * Provides action-only navigation targets for the reset-password and sign-up actions; the private
 * constructor leaves only the companion factories.
 */
package website.jusufinaim.studyaid.ui.auth.base

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import website.jusufinaim.studyaid.R

class AuthenticationFragmentDirections private constructor() {
  companion object {
    fun toResetPassword(): NavDirections = ActionOnlyNavDirections(R.id.to_reset_password)

    fun toSignUp(): NavDirections = ActionOnlyNavDirections(R.id.to_sign_up)
  }
}
