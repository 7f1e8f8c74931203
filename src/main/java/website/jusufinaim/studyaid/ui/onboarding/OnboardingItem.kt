/*
 * Resource ids for one onboarding page: a title string, a body string and a drawable.
 */
package website.jusufinaim.studyaid.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingItem(
    @StringRes val title: Int,
    @StringRes val body: Int,
    @DrawableRes val image: Int,
)
