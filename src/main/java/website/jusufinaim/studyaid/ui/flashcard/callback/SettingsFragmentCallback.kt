/*
 * Declares a one-method callback that implementers use to switch to the authentication activity.
 */
package website.jusufinaim.studyaid.ui.flashcard.callback

interface SettingsFragmentCallback {
  fun toAuthenticationActivity()
}
