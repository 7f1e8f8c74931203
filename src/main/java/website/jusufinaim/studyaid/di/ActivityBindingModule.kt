/*
 * Registers the three activities that receive Dagger Android injection and decides which feature
 * modules each activity's generated subcomponent can draw bindings from. Each abstract method has
 * Dagger generate one activity-scoped subcomponent that is a child of the app component, so the
 * listed modules can also use every application-wide binding. The privacy-policy modules appear in
 * both the authentication and the flash-card activity, so either screen set can show them.
 */
package website.jusufinaim.studyaid.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import website.jusufinaim.studyaid.di.scope.PerActivity
import website.jusufinaim.studyaid.ui.auth.AuthenticationActivity
import website.jusufinaim.studyaid.ui.auth.base.BaseAuthenticationModule
import website.jusufinaim.studyaid.ui.auth.reset.ResetPasswordModule
import website.jusufinaim.studyaid.ui.auth.sign_up.SignUpModule
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesModule
import website.jusufinaim.studyaid.ui.flashcard.design.create.CreateFlashCardModule
import website.jusufinaim.studyaid.ui.flashcard.design.edit.EditFlashCardModule
import website.jusufinaim.studyaid.ui.flashcard.image.ImageChooserModule
import website.jusufinaim.studyaid.ui.flashcard.list.FlashCardListModule
import website.jusufinaim.studyaid.ui.flashcard.main.FlashCardActivity
import website.jusufinaim.studyaid.ui.flashcard.play.PlayFlashCardModule
import website.jusufinaim.studyaid.ui.flashcard.quiz.QuizModule
import website.jusufinaim.studyaid.ui.flashcard.result.ResultModule
import website.jusufinaim.studyaid.ui.flashcard.review.ReviewModule
import website.jusufinaim.studyaid.ui.onboarding.OnboardingActivity
import website.jusufinaim.studyaid.ui.onboarding.OnboardingModule
import website.jusufinaim.studyaid.ui.privacy_policy.PrivacyPolicyModule
import website.jusufinaim.studyaid.ui.privacy_policy.UpdatePrivacyModule
import website.jusufinaim.studyaid.ui.settings.SettingsModule

/**
 * Abstract because every member is an annotated declaration that Dagger implements at compile
 * time; it is only listed in the app component's module array.
 */
@Module
abstract class ActivityBindingModule {

  /**
   * The sign-up, reset-password and privacy screens are bound here, so they can be injected only
   * while hosted by the authentication activity.
   */
  @ContributesAndroidInjector(
    modules = [
      BaseAuthenticationModule::class,
      SignUpModule::class,
      ResetPasswordModule::class,
      PrivacyPolicyModule::class,
      UpdatePrivacyModule::class]
  )
  /**
   * Bindings marked with this scope are shared within one activity instance and are rebuilt when
   * the activity is recreated.
   */
  @PerActivity
  internal abstract fun contributeAuthenticationActivity(): AuthenticationActivity

  /**
   * Holds the widest set of feature modules, from play, quiz and review through editing, image
   * choice and settings, so those screens depend on this activity's subcomponent.
   */
  @ContributesAndroidInjector(
    modules = [
      ResultModule::class,
      PlayFlashCardModule::class,
      CreateFlashCardModule::class,
      EditFlashCardModule::class,
      FlashCardListModule::class,
      ListCategoriesModule::class,
      SettingsModule::class,
      QuizModule::class,
      ReviewModule::class,
      ImageChooserModule::class,
      PrivacyPolicyModule::class,
      UpdatePrivacyModule::class]
  )
  /**
   * Same per-activity lifetime as the other two activities.
   */
  @PerActivity
  internal abstract fun contributeFlashCardActivity(): FlashCardActivity

  /**
   * Onboarding gets only its own module.
   */
  @ContributesAndroidInjector(modules = [OnboardingModule::class])
  @PerActivity
  internal abstract fun contributeOnboardingActivity(): OnboardingActivity

}
