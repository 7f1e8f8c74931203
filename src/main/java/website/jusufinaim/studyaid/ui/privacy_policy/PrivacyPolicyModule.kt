/*
 * Lets Dagger build a fragment-scoped subcomponent that injects PrivacyPolicyFragment's members
 * when it attaches.
 */
package website.jusufinaim.studyaid.ui.privacy_policy

import dagger.Module
import dagger.android.ContributesAndroidInjector
import website.jusufinaim.studyaid.di.scope.PerFragment

@Suppress("unused")
@Module
abstract class PrivacyPolicyModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun contributePrivacyPolicy(): PrivacyPolicyFragment
}
