/*
 * Registers ReviewFragment for dagger.android injection. The @Binds method adds the subcomponent's
 * Factory to a map keyed by ReviewFragment.class. A DispatchingAndroidInjector can then look up
 * the factory by the fragment's class and build a subcomponent that injects it.
 */
package website.jusufinaim.studyaid.ui.flashcard.review;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@dagger.Module(
  subcomponents = ReviewModule_ContributeReviewFragment$app_liteRelease.ReviewFragmentSubcomponent.class
)
public abstract class ReviewModule_ContributeReviewFragment$app_liteRelease {
  private ReviewModule_ContributeReviewFragment$app_liteRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewFragmentSubcomponent.Factory builder);

  /**
   * Every subcomponent built this way has its own PerFragment scope.
   */
  @PerFragment
  @Subcomponent
  public interface ReviewFragmentSubcomponent extends AndroidInjector<ReviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewFragment> {}
  }
}
