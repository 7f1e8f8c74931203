/*
 * Registers how FlashCardActivity gets its members injected through Dagger's Android injection
 * map. The abstract binding stores this subcomponent's factory in a map keyed by
 * FlashCardActivity.class. When that key is looked up, the factory builds an activity-scoped
 * subcomponent that combines the twelve listed modules, so every binding they declare is visible
 * while injecting that one activity.
 */
package website.jusufinaim.studyaid.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerActivity;
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesModule;
import website.jusufinaim.studyaid.ui.flashcard.design.create.CreateFlashCardModule;
import website.jusufinaim.studyaid.ui.flashcard.design.edit.EditFlashCardModule;
import website.jusufinaim.studyaid.ui.flashcard.image.ImageChooserModule;
import website.jusufinaim.studyaid.ui.flashcard.list.FlashCardListModule;
import website.jusufinaim.studyaid.ui.flashcard.main.FlashCardActivity;
import website.jusufinaim.studyaid.ui.flashcard.play.PlayFlashCardModule;
import website.jusufinaim.studyaid.ui.flashcard.quiz.QuizModule;
import website.jusufinaim.studyaid.ui.flashcard.result.ResultModule;
import website.jusufinaim.studyaid.ui.flashcard.review.ReviewModule;
import website.jusufinaim.studyaid.ui.privacy_policy.PrivacyPolicyModule;
import website.jusufinaim.studyaid.ui.privacy_policy.UpdatePrivacyModule;
import website.jusufinaim.studyaid.ui.settings.SettingsModule;

@dagger.Module(subcomponents = ActivityBindingModule_ContributeFlashCardActivity$app_liteRelease.FlashCardActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeFlashCardActivity$app_liteRelease {
  /**
   * The private constructor keeps this annotation holder from being instantiated.
   */
  private ActivityBindingModule_ContributeFlashCardActivity$app_liteRelease() {}

  /**
   * The class key must be unique across the injector map, so only one factory can be bound for
   * FlashCardActivity. The parameter type must be the nested Factory below, because that is what
   * the subcomponent declaration exposes.
   */
  @Binds
  @ClassKey(FlashCardActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlashCardActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(
      modules = {
          ResultModule.class,
          PlayFlashCardModule.class,
          CreateFlashCardModule.class,
          EditFlashCardModule.class,
          FlashCardListModule.class,
          ListCategoriesModule.class,
          SettingsModule.class,
          QuizModule.class,
          ReviewModule.class,
          ImageChooserModule.class,
          PrivacyPolicyModule.class,
          UpdatePrivacyModule.class
      }
  )
  public interface FlashCardActivitySubcomponent extends AndroidInjector<FlashCardActivity> {
    // The @Subcomponent.Factory interface has no methods of its own. It inherits the create method
    // from AndroidInjector.Factory, which takes the activity instance.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FlashCardActivity> {
    }
  }
}
