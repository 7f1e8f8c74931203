/*
 * Builds the app's whole dependency graph with Dagger and dagger.android. A root component is
 * created from an AppModule, and its initialize step wires every shared provider in dependency
 * order. Activity subcomponents and, below them, per-fragment subcomponents reuse those root
 * providers rather than copying them. Each host gets a DispatchingAndroidInjector built from a
 * class-keyed map of subcomponent factories, which is how a fragment finds the subcomponent that
 * fills its fields. ViewModels reach screens through either a ViewModelFactory over a
 * class-to-provider map or, where runtime arguments are needed, an assisted factory. Providers
 * wrapped in DoubleCheck hand out one cached object per root component; every unwrapped provider
 * calls its factory again on each get().
 */
package website.jusufinaim.studyaid.di;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.StorageReference;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import website.jusufinaim.data.analytics.AnalyticsDataComponent;
import website.jusufinaim.data.analytics.AnalyticsHandler;
import website.jusufinaim.data.analytics.AnalyticsImpl;
import website.jusufinaim.data.analytics.AnalyticsImpl_Factory;
import website.jusufinaim.data.flashcard.boundary.CategoryDao;
import website.jusufinaim.data.flashcard.boundary.FlashCardDao;
import website.jusufinaim.data.flashcard.boundary.FlashCardsDaoFactory;
import website.jusufinaim.data.flashcard.di.FlashCardDataComponent;
import website.jusufinaim.data.flashcard.di.FlashCardDataModule_ProvideCardDaoFactory;
import website.jusufinaim.data.flashcard.di.FlashCardDataModule_ProvideCategoryDaoFactory;
import website.jusufinaim.data.flashcard.di.FlashCardDataModule_ProvideCategoryDataSourceFactory;
import website.jusufinaim.data.flashcard.di.FlashCardDataModule_ProvideCategoryTableFactory;
import website.jusufinaim.data.flashcard.di.FlashCardDataModule_ProvideDeckTableFactory;
import website.jusufinaim.data.flashcard.di.FlashCardDataModule_ProvideFlashCardDataSourceFactory;
import website.jusufinaim.data.flashcard.repository.CategoryRepositoryImpl;
import website.jusufinaim.data.flashcard.repository.CategoryRepositoryImpl_Factory;
import website.jusufinaim.data.flashcard.repository.FlashCardRepositoryImpl;
import website.jusufinaim.data.flashcard.repository.FlashCardRepositoryImpl_Factory;
import website.jusufinaim.data.flashcard.repository.TestResultRepositoryImpl;
import website.jusufinaim.data.flashcard.repository.TestResultRepositoryImpl_Factory;
import website.jusufinaim.data.flashcard.source.local.LocalCategoryDataSource;
import website.jusufinaim.data.flashcard.source.local.LocalCategoryDataSource_Factory;
import website.jusufinaim.data.flashcard.source.local.LocalFlashCardDataSource;
import website.jusufinaim.data.flashcard.source.local.LocalFlashCardDataSource_Factory;
import website.jusufinaim.data.flashcard.source.remote.RemoteCategoryDataSource;
import website.jusufinaim.data.flashcard.source.remote.RemoteCategoryDataSource_Factory;
import website.jusufinaim.data.flashcard.source.remote.RemoteFlashCardDataSource;
import website.jusufinaim.data.flashcard.source.remote.RemoteFlashCardDataSource_Factory;
import website.jusufinaim.data.image.boundary.RemoteStorage;
import website.jusufinaim.data.image.di.ImageDataComponent;
import website.jusufinaim.data.image.di.ImageDataModule_ProvideLocalImageDataSourceFactory;
import website.jusufinaim.data.image.di.ImageDataModule_ProvideRemoteImageDataSourceFactory;
import website.jusufinaim.data.image.repository.AndroidFileRepository;
import website.jusufinaim.data.image.repository.AndroidFileRepository_Factory;
import website.jusufinaim.data.image.repository.CacheImageRepository;
import website.jusufinaim.data.image.repository.CacheImageRepository_Factory;
import website.jusufinaim.data.permission.repository.AndroidPermissionsRepository;
import website.jusufinaim.data.permission.repository.AndroidPermissionsRepository_Factory;
import website.jusufinaim.data.permission.repository.UiPermissionMapper_Factory;
import website.jusufinaim.data.profile.boundary.ProfileDao;
import website.jusufinaim.data.profile.boundary.ProfileDaoFactory;
import website.jusufinaim.data.profile.di.ProfileDataComponent;
import website.jusufinaim.data.profile.di.ProfileDataModule_BindProfileRepositoryFactory;
import website.jusufinaim.data.profile.di.ProfileDataModule_ProvideProfileDaoFactory;
import website.jusufinaim.data.profile.di.ProfileDataModule_ProvideProfileDataSourceFactory;
import website.jusufinaim.data.profile.di.ProfileDataModule_ProvideUserProfileFactory;
import website.jusufinaim.data.profile.source.LocalProfileDataSource;
import website.jusufinaim.data.profile.source.LocalProfileDataSource_Factory;
import website.jusufinaim.data.profile.source.RemoteProfileDataSource;
import website.jusufinaim.data.profile.source.RemoteProfileDataSource_Factory;
import website.jusufinaim.domain.common.ConnectivityRepository;
import website.jusufinaim.domain.common.PreferencesStorage;
import website.jusufinaim.domain.flashcard.source.CategoryDataSource;
import website.jusufinaim.domain.flashcard.source.FlashCardDataSource;
import website.jusufinaim.domain.image.source.ImageDataSource;
import website.jusufinaim.domain.profile.repository.ProfileRepository;
import website.jusufinaim.domain.profile.source.ProfileDataSource;
import website.jusufinaim.studyaid.application.MainApplication;
import website.jusufinaim.studyaid.authentication.AuthenticationFacadeImpl;
import website.jusufinaim.studyaid.authentication.AuthenticationFacadeImpl_Factory;
import website.jusufinaim.studyaid.authentication.di.AuthenticationComponent;
import website.jusufinaim.studyaid.authentication.di.AuthenticationModule_IsGuestUserFactory;
import website.jusufinaim.studyaid.authentication.di.AuthenticationModule_ProvideFirebaseAuthFactory;
import website.jusufinaim.studyaid.db.AppDatabase;
import website.jusufinaim.studyaid.preferences.SharedPreferencesStorage;
import website.jusufinaim.studyaid.preferences.SharedPreferencesStorage_Factory;
import website.jusufinaim.studyaid.repository.AndroidConnectivityRepository;
import website.jusufinaim.studyaid.repository.AndroidConnectivityRepository_Factory;
import website.jusufinaim.studyaid.storage.FirebaseRemoteStorage;
import website.jusufinaim.studyaid.storage.FirebaseRemoteStorage_Factory;
import website.jusufinaim.studyaid.storage.RemoteStorageModule_ProvideReferenceFactory;
import website.jusufinaim.studyaid.storage.RemoteStorageModule_ProvideStorageFactory;
import website.jusufinaim.studyaid.ui.DiActivity_MembersInjector;
import website.jusufinaim.studyaid.ui.auth.AuthenticationActivity;
import website.jusufinaim.studyaid.ui.auth.BaseAuthFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.auth.base.AuthenticationFragment;
import website.jusufinaim.studyaid.ui.auth.base.AuthenticationViewModel;
import website.jusufinaim.studyaid.ui.auth.base.AuthenticationViewModel_Factory;
import website.jusufinaim.studyaid.ui.auth.base.BaseAuthenticationModule_ContributeAuthenticationFragment;
import website.jusufinaim.studyaid.ui.auth.reset.ResetPasswordFragment;
import website.jusufinaim.studyaid.ui.auth.reset.ResetPasswordModule_ResetPasswordFragment;
import website.jusufinaim.studyaid.ui.auth.reset.ResetPasswordViewModel;
import website.jusufinaim.studyaid.ui.auth.reset.ResetPasswordViewModel_Factory;
import website.jusufinaim.studyaid.ui.auth.sign_up.SignUpFragment;
import website.jusufinaim.studyaid.ui.auth.sign_up.SignUpModule_SignUpFragment;
import website.jusufinaim.studyaid.ui.auth.sign_up.SignUpViewModel;
import website.jusufinaim.studyaid.ui.auth.sign_up.SignUpViewModel_Factory;
import website.jusufinaim.studyaid.ui.compose.DiComposeActivity_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.OptionFlashCardBottomFragment;
import website.jusufinaim.studyaid.ui.flashcard.OptionFlashCardBottomFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.category.CreateCategoryDialog;
import website.jusufinaim.studyaid.ui.flashcard.category.CreateCategoryDialog_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesFragment;
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesModule_ContributeCreateCategoryDialogFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesModule_ContributeListCategoriesFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesModule_ContributeOptionFlashCardBottomFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesViewModel;
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesViewModel_Factory;
import website.jusufinaim.studyaid.ui.flashcard.design.create.CreateFlashCardFragment;
import website.jusufinaim.studyaid.ui.flashcard.design.create.CreateFlashCardFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.design.create.CreateFlashCardModule_ContributeCreateFlashCardFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.flashcard.design.create.CreateFlashCardViewModel;
import website.jusufinaim.studyaid.ui.flashcard.design.create.CreateFlashCardViewModel_AssistedFactory_Impl;
import website.jusufinaim.studyaid.ui.flashcard.design.create.CreateFlashCardViewModel_Factory;
import website.jusufinaim.studyaid.ui.flashcard.design.edit.EditFlashCardFragment;
import website.jusufinaim.studyaid.ui.flashcard.design.edit.EditFlashCardFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.design.edit.EditFlashCardModule_ContributeEditFlashCardFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.flashcard.design.edit.EditFlashCardViewModel;
import website.jusufinaim.studyaid.ui.flashcard.design.edit.EditFlashCardViewModel_AssistedFactory_Impl;
import website.jusufinaim.studyaid.ui.flashcard.design.edit.EditFlashCardViewModel_Factory;
import website.jusufinaim.studyaid.ui.flashcard.image.ImageChooserFragment;
import website.jusufinaim.studyaid.ui.flashcard.image.ImageChooserFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.image.ImageChooserModule_ContributeImageChooserFragment;
import website.jusufinaim.studyaid.ui.flashcard.image.ImageChooserViewModel;
import website.jusufinaim.studyaid.ui.flashcard.image.ImageChooserViewModel_Factory;
import website.jusufinaim.studyaid.ui.flashcard.list.FlashCardListModule_ContributeListFlashCardFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.flashcard.list.FlashCardListViewModel;
import website.jusufinaim.studyaid.ui.flashcard.list.FlashCardListViewModel_Factory;
import website.jusufinaim.studyaid.ui.flashcard.list.ListFlashCardFragment;
import website.jusufinaim.studyaid.ui.flashcard.list.ListFlashCardFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.main.FlashCardActivity;
import website.jusufinaim.studyaid.ui.flashcard.play.PlayFlashCardFragment;
import website.jusufinaim.studyaid.ui.flashcard.play.PlayFlashCardFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.play.PlayFlashCardModule_ContributePlayFlashCardFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.flashcard.play.PlayFlashCardViewModel;
import website.jusufinaim.studyaid.ui.flashcard.play.PlayFlashCardViewModel_AssistedFactory_Impl;
import website.jusufinaim.studyaid.ui.flashcard.play.PlayFlashCardViewModel_Factory;
import website.jusufinaim.studyaid.ui.flashcard.quiz.QuizFragment;
import website.jusufinaim.studyaid.ui.flashcard.quiz.QuizFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.quiz.QuizModule;
import website.jusufinaim.studyaid.ui.flashcard.quiz.QuizModule_AssistedFactory_Impl;
import website.jusufinaim.studyaid.ui.flashcard.quiz.QuizModule_ContributeQuizFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.flashcard.quiz.QuizViewModel_Factory;
import website.jusufinaim.studyaid.ui.flashcard.result.ResultFragment;
import website.jusufinaim.studyaid.ui.flashcard.result.ResultFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.result.ResultModule_ContributeResultFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.flashcard.result.ResultViewModel;
import website.jusufinaim.studyaid.ui.flashcard.result.ResultViewModel_AssistedFactory_Impl;
import website.jusufinaim.studyaid.ui.flashcard.result.ResultViewModel_Factory;
import website.jusufinaim.studyaid.ui.flashcard.review.ReviewFragment;
import website.jusufinaim.studyaid.ui.flashcard.review.ReviewFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.flashcard.review.ReviewModule_ContributeReviewFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.flashcard.review.ReviewViewModel;
import website.jusufinaim.studyaid.ui.flashcard.review.ReviewViewModel_Factory;
import website.jusufinaim.studyaid.ui.onboarding.OnboardingActivity;
import website.jusufinaim.studyaid.ui.onboarding.OnboardingViewModel;
import website.jusufinaim.studyaid.ui.onboarding.OnboardingViewModel_Factory;
import website.jusufinaim.studyaid.ui.privacy_policy.PrivacyPolicyFragment;
import website.jusufinaim.studyaid.ui.privacy_policy.PrivacyPolicyFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.privacy_policy.PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease;
import website.jusufinaim.studyaid.ui.privacy_policy.UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.privacy_policy.UpdatePrivacyPolicyFragment;
import website.jusufinaim.studyaid.ui.privacy_policy.UpdatePrivacyPolicyFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.privacy_policy.UpdatePrivacyPolicyViewModel;
import website.jusufinaim.studyaid.ui.privacy_policy.UpdatePrivacyPolicyViewModel_Factory;
import website.jusufinaim.studyaid.ui.settings.SettingsFragment;
import website.jusufinaim.studyaid.ui.settings.SettingsFragment_MembersInjector;
import website.jusufinaim.studyaid.ui.settings.SettingsModule_ContributeSettingsFragment$app_liteRelease;
import website.jusufinaim.studyaid.ui.settings.SettingsViewModel;
import website.jusufinaim.studyaid.ui.settings.SettingsViewModel_Factory;
import website.jusufinaim.studyaid.util.ViewModelFactory;

/**
 * Raw Provider casts appear throughout because many providers produce an implementation type while
 * the consumer expects a provider of an interface or supertype, and Java generics are invariant.
 * Suppressing unchecked and rawtypes on the outer class covers every nested class and every
 * anonymous Provider below, so none of them repeats the annotation except the initialize methods.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // No instances are ever made; the only way into the graph is the static factory() method.
  private DaggerAppComponent() {
  }

  // Each call returns a new Factory, and each create on it builds an independent AppComponentImpl.
  // Cached objects such as the database or preferences are therefore one per root component, not
  // one per process; building two roots would give two databases.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // The only public way to obtain an AppComponent; it owns no state, so one instance can create
  // any number of roots.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(AppModule appModule) {
      // A null module fails here with NullPointerException, before any provider exists, because
      // almost every provider set up in initialize captures this module reference and would
      // otherwise fail later on its first get().
      Preconditions.checkNotNull(appModule);
      return new AppComponentImpl(appModule);
    }
  }

  // Builds the flash-card data child component from a context, a database handle, a guest flag and
  // a connectivity repository; the root returns a fresh instance of this factory from each
  // flashCardDataComponentFactory() call.
  private static final class FlashCardDataComponentFactory implements FlashCardDataComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FlashCardDataComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FlashCardDataComponent create(Context context, FirebaseDatabase firebaseDatabase,
        boolean isGuestUser, ConnectivityRepository connectivityRepository) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(firebaseDatabase);
      // isGuestUser is a primitive boolean, so it is boxed to a non-null Boolean before the check
      // and this line can never throw; the boxed value is what the component constructor receives.
      Preconditions.checkNotNull(isGuestUser);
      Preconditions.checkNotNull(connectivityRepository);
      // All four arguments pass their checks in declaration order, so a null context is reported
      // before a null database.
      return new FlashCardDataComponentImpl(appComponentImpl, context, firebaseDatabase, isGuestUser, connectivityRepository);
    }
  }

  // Child of the root component that keeps only the parent reference and declares no providers or
  // members of its own in this class.
  private static final class FlashCardDataComponentImpl implements FlashCardDataComponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardDataComponentImpl flashCardDataComponentImpl = this;

    private FlashCardDataComponentImpl(AppComponentImpl appComponentImpl, Context contextParam,
        FirebaseDatabase firebaseDatabaseParam, Boolean isGuestUserParam,
        ConnectivityRepository connectivityRepositoryParam) {
      this.appComponentImpl = appComponentImpl;

    }

  }

  // Builds the analytics child component from a single AnalyticsHandler supplied by the caller,
  // not from the root's cached handler.
  private static final class AnalyticsDataComponentFactory implements AnalyticsDataComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AnalyticsDataComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AnalyticsDataComponent create(AnalyticsHandler analyticsHandler) {
      // A null handler throws NullPointerException here rather than when the child component is
      // first used.
      Preconditions.checkNotNull(analyticsHandler);
      return new AnalyticsDataComponentImpl(appComponentImpl, analyticsHandler);
    }
  }

  // Child of the root component holding only the parent reference; it defines no providers of its
  // own here.
  private static final class AnalyticsDataComponentImpl implements AnalyticsDataComponent {
    private final AppComponentImpl appComponentImpl;

    private final AnalyticsDataComponentImpl analyticsDataComponentImpl = this;

    private AnalyticsDataComponentImpl(AppComponentImpl appComponentImpl,
        AnalyticsHandler analyticsHandlerParam) {
      this.appComponentImpl = appComponentImpl;

    }

  }

  // Factory for the authentication child component; it needs no runtime input, so create takes no
  // parameters.
  private static final class AuthenticationComponentFactory implements AuthenticationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthenticationComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthenticationComponent create() {
      // With no arguments there is nothing to check, so unlike the other child factories this
      // create skips Preconditions entirely and always succeeds.
      return new AuthenticationComponentImpl(appComponentImpl);
    }
  }

  // Child of the root component that stores only the parent reference and adds no bindings here.
  private static final class AuthenticationComponentImpl implements AuthenticationComponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationComponentImpl authenticationComponentImpl = this;

    private AuthenticationComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

  }

  // Builds the image data child component from a context, remote storage, an IO coroutine context
  // and a guest flag.
  private static final class ImageDataComponentFactory implements ImageDataComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ImageDataComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ImageDataComponent create(Context context, RemoteStorage remoteStorage,
        CoroutineContext ioDispatcher, boolean isGuestUser) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(remoteStorage);
      Preconditions.checkNotNull(ioDispatcher);
      // As with the flash-card factory, the boolean is boxed before checking, so only the three
      // object arguments can cause a NullPointerException here.
      Preconditions.checkNotNull(isGuestUser);
      return new ImageDataComponentImpl(appComponentImpl, context, remoteStorage, ioDispatcher, isGuestUser);
    }
  }

  // Child of the root that keeps the parent reference and declares no providers of its own here.
  private static final class ImageDataComponentImpl implements ImageDataComponent {
    private final AppComponentImpl appComponentImpl;

    private final ImageDataComponentImpl imageDataComponentImpl = this;

    private ImageDataComponentImpl(AppComponentImpl appComponentImpl, Context contextParam,
        RemoteStorage remoteStorageParam, CoroutineContext ioDispatcherParam,
        Boolean isGuestUserParam) {
      this.appComponentImpl = appComponentImpl;

    }

  }

  // Builds the profile data child component for one user id and one database handle.
  private static final class ProfileDataComponentFactory implements ProfileDataComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileDataComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ProfileDataComponent create(String userId, FirebaseDatabase firebaseDatabase) {
      // Both values are required: a null user id or database throws NullPointerException before
      // the child exists, and the id is checked first.
      Preconditions.checkNotNull(userId);
      Preconditions.checkNotNull(firebaseDatabase);
      return new ProfileDataComponentImpl(appComponentImpl, userId, firebaseDatabase);
    }
  }

  // Child of the root that keeps only its parent; neither the user id nor the database is stored
  // on it.
  private static final class ProfileDataComponentImpl implements ProfileDataComponent {
    private final AppComponentImpl appComponentImpl;

    private final ProfileDataComponentImpl profileDataComponentImpl = this;

    private ProfileDataComponentImpl(AppComponentImpl appComponentImpl,
        String userIdParam, FirebaseDatabase firebaseDatabaseParam) {
      this.appComponentImpl = appComponentImpl;

    }

  }

  // Reached through the class-keyed injector maps whenever an AuthenticationActivity is injected;
  // each create call yields a new activity subcomponent tied to that one activity instance.
  private static final class AuthenticationActivitySubcomponentFactory implements ActivityBindingModule_ContributeAuthenticationActivity$app_liteRelease.AuthenticationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthenticationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeAuthenticationActivity$app_liteRelease.AuthenticationActivitySubcomponent create(
        AuthenticationActivity authenticationActivity) {
      Preconditions.checkNotNull(authenticationActivity);
      // The new subcomponent runs its initialize step in its constructor, so its fragment
      // factories and ViewModel providers exist before inject is called on it.
      return new AuthenticationActivitySubcomponentImpl(appComponentImpl, authenticationActivity);
    }
  }

  // Reached through the injector maps when an OnboardingActivity is injected; each create builds a
  // new subcomponent for that activity.
  private static final class OnboardingActivitySubcomponentFactory implements ActivityBindingModule_ContributeOnboardingActivity$app_liteRelease.OnboardingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeOnboardingActivity$app_liteRelease.OnboardingActivitySubcomponent create(
        OnboardingActivity onboardingActivity) {
      Preconditions.checkNotNull(onboardingActivity);
      // The activity reference itself is not stored; only the root reference is passed on.
      return new OnboardingActivitySubcomponentImpl(appComponentImpl, onboardingActivity);
    }
  }

  // Reached through the injector maps when a FlashCardActivity is injected; each create builds a
  // new subcomponent whose initialize wires fourteen fragment factories and six ViewModel
  // providers.
  private static final class FlashCardActivitySubcomponentFactory implements ActivityBindingModule_ContributeFlashCardActivity$app_liteRelease.FlashCardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FlashCardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeFlashCardActivity$app_liteRelease.FlashCardActivitySubcomponent create(
        FlashCardActivity flashCardActivity) {
      Preconditions.checkNotNull(flashCardActivity);
      return new FlashCardActivitySubcomponentImpl(appComponentImpl, flashCardActivity);
    }
  }

  // Fragment factory that carries the authentication activity subcomponent as well as the root,
  // because the sign-up fragment draws its android injector and ViewModel factory from that
  // activity's maps.
  private static final class SignUpFragmentSubcomponentFactory implements SignUpModule_SignUpFragment.SignUpFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private SignUpFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;
    }

    @Override
    public SignUpModule_SignUpFragment.SignUpFragmentSubcomponent create(SignUpFragment signUpFragment) {
      Preconditions.checkNotNull(signUpFragment);
      return new SignUpFragmentSubcomponentImpl(appComponentImpl, authenticationActivitySubcomponentImpl, signUpFragment);
    }
  }

  // Short-lived subcomponent created for one SignUpFragment injection; it owns no providers and
  // reads everything from the activity subcomponent.
  private static final class SignUpFragmentSubcomponentImpl implements SignUpModule_SignUpFragment.SignUpFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private final SignUpFragmentSubcomponentImpl signUpFragmentSubcomponentImpl = this;

    private SignUpFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl,
        SignUpFragment signUpFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;

    }

    @Override
    public void inject(SignUpFragment signUpFragment) {
      // Delegates to the private method that writes the fields; the instance it returns is not
      // used here.
      injectSignUpFragment(signUpFragment);
    }

    /**
     * Both values are computed on this call, so each injection rebuilds the activity's injector
     * map and ViewModel factory rather than reusing earlier ones.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      // The android injector is the authentication activity's, so child fragments of this fragment
      // resolve against the eight-entry map of that activity.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authenticationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The field lives on the shared auth fragment base, which is why the base-class members
      // injector is used here instead of one specific to SignUpFragment.
      BaseAuthFragment_MembersInjector.injectVmFactory(instance, authenticationActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Fragment factory for the main authentication screen, bound to the authentication activity
  // subcomponent so the fragment shares that activity's maps.
  private static final class AuthenticationFragmentSubcomponentFactory implements BaseAuthenticationModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private AuthenticationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;
    }

    @Override
    public BaseAuthenticationModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent create(
        AuthenticationFragment authenticationFragment) {
      Preconditions.checkNotNull(authenticationFragment);
      return new AuthenticationFragmentSubcomponentImpl(appComponentImpl, authenticationActivitySubcomponentImpl, authenticationFragment);
    }
  }

  // Subcomponent for one AuthenticationFragment injection; like the sign-up one, it holds only
  // references to its two parents.
  private static final class AuthenticationFragmentSubcomponentImpl implements BaseAuthenticationModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private final AuthenticationFragmentSubcomponentImpl authenticationFragmentSubcomponentImpl = this;

    private AuthenticationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl,
        AuthenticationFragment authenticationFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;

    }

    @Override
    public void inject(AuthenticationFragment authenticationFragment) {
      injectAuthenticationFragment(authenticationFragment);
    }

    /**
     * Writes the same two fields as the sign-up fragment, from the same activity-level sources, so
     * both screens see identical ViewModel providers.
     */
    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authenticationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseAuthFragment_MembersInjector.injectVmFactory(instance, authenticationActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Fragment factory for the reset-password screen, tied to the authentication activity
  // subcomponent.
  private static final class ResetPasswordFragmentSubcomponentFactory implements ResetPasswordModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private ResetPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;
    }

    @Override
    public ResetPasswordModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent create(
        ResetPasswordFragment resetPasswordFragment) {
      Preconditions.checkNotNull(resetPasswordFragment);
      return new ResetPasswordFragmentSubcomponentImpl(appComponentImpl, authenticationActivitySubcomponentImpl, resetPasswordFragment);
    }
  }

  // Subcomponent for one ResetPasswordFragment injection; all of its values come from the activity
  // subcomponent.
  private static final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;

    private ResetPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl,
        ResetPasswordFragment resetPasswordFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;

    }

    @Override
    public void inject(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment(resetPasswordFragment);
    }

    /**
     * The ViewModel factory offered here maps four authentication-side ViewModels, one of which is
     * ResetPasswordViewModel.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authenticationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseAuthFragment_MembersInjector.injectVmFactory(instance, authenticationActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Privacy policy fragment factory used when the fragment is hosted by the authentication
  // activity; the flash-card activity registers a separate factory for the same fragment class.
  private static final class PrivacyPolicyFragmentSubcomponentFactory implements PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private PrivacyPolicyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;
    }

    @Override
    public PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent create(
        PrivacyPolicyFragment privacyPolicyFragment) {
      Preconditions.checkNotNull(privacyPolicyFragment);
      return new PrivacyPolicyFragmentSubcomponentImpl(appComponentImpl, authenticationActivitySubcomponentImpl, privacyPolicyFragment);
    }
  }

  // Subcomponent for one PrivacyPolicyFragment injection under the authentication activity.
  private static final class PrivacyPolicyFragmentSubcomponentImpl implements PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private final PrivacyPolicyFragmentSubcomponentImpl privacyPolicyFragmentSubcomponentImpl = this;

    private PrivacyPolicyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl,
        PrivacyPolicyFragment privacyPolicyFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;

    }

    @Override
    public void inject(PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment(privacyPolicyFragment);
    }

    /**
     * This fragment gets analytics instead of a ViewModel factory, so only the android injector
     * comes from the activity subcomponent.
     */
    private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authenticationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The value is a fresh AnalyticsImpl wrapping the root's single cached AnalyticsHandler, so
      // each injected fragment holds its own wrapper around shared state.
      PrivacyPolicyFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsImpl());
      return instance;
    }
  }

  // Update-privacy-policy fragment factory for the authentication activity; a flash-card-side
  // counterpart handles the same fragment class under that activity.
  private static final class UpdatePrivacyPolicyFragmentSubcomponentFactory implements UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private UpdatePrivacyPolicyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;
    }

    @Override
    public UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent create(
        UpdatePrivacyPolicyFragment updatePrivacyPolicyFragment) {
      Preconditions.checkNotNull(updatePrivacyPolicyFragment);
      return new UpdatePrivacyPolicyFragmentSubcomponentImpl(appComponentImpl, authenticationActivitySubcomponentImpl, updatePrivacyPolicyFragment);
    }
  }

  // Subcomponent for one UpdatePrivacyPolicyFragment injection under the authentication activity.
  private static final class UpdatePrivacyPolicyFragmentSubcomponentImpl implements UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private final UpdatePrivacyPolicyFragmentSubcomponentImpl updatePrivacyPolicyFragmentSubcomponentImpl = this;

    private UpdatePrivacyPolicyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl,
        UpdatePrivacyPolicyFragment updatePrivacyPolicyFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;

    }

    @Override
    public void inject(UpdatePrivacyPolicyFragment updatePrivacyPolicyFragment) {
      injectUpdatePrivacyPolicyFragment(updatePrivacyPolicyFragment);
    }

    private UpdatePrivacyPolicyFragment injectUpdatePrivacyPolicyFragment(
        UpdatePrivacyPolicyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authenticationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory given here is the authentication activity's four-entry one, which includes
      // UpdatePrivacyPolicyViewModel backed by the profile repository.
      UpdatePrivacyPolicyFragment_MembersInjector.injectFactory(instance, authenticationActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Same contract as the authentication-side privacy policy factory but bound to the flash-card
  // activity subcomponent, so a PrivacyPolicyFragment hosted there resolves children through the
  // seventeen-entry flash-card map.
  private static final class FlashCardPrivacyPolicyFragmentSubcomponentFactory implements PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private FlashCardPrivacyPolicyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent create(
        PrivacyPolicyFragment privacyPolicyFragment) {
      Preconditions.checkNotNull(privacyPolicyFragment);
      return new FlashCardPrivacyPolicyFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, privacyPolicyFragment);
    }
  }

  // Subcomponent for one PrivacyPolicyFragment injection under the flash-card activity.
  private static final class FlashCardPrivacyPolicyFragmentSubcomponentImpl implements PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final FlashCardPrivacyPolicyFragmentSubcomponentImpl flashCardPrivacyPolicyFragmentSubcomponentImpl = this;

    private FlashCardPrivacyPolicyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        PrivacyPolicyFragment privacyPolicyFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

    }

    @Override
    public void inject(PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment(privacyPolicyFragment);
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
      // Apart from which activity supplies the injector, this method writes exactly what the
      // authentication-side version writes.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      PrivacyPolicyFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsImpl());
      return instance;
    }
  }

  // Update-privacy-policy fragment factory bound to the flash-card activity subcomponent.
  private static final class FlashCardUpdatePrivacyPolicyFragmentSubcomponentFactory implements UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private FlashCardUpdatePrivacyPolicyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent create(
        UpdatePrivacyPolicyFragment updatePrivacyPolicyFragment) {
      Preconditions.checkNotNull(updatePrivacyPolicyFragment);
      return new FlashCardUpdatePrivacyPolicyFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, updatePrivacyPolicyFragment);
    }
  }

  // Subcomponent for one UpdatePrivacyPolicyFragment injection under the flash-card activity.
  private static final class FlashCardUpdatePrivacyPolicyFragmentSubcomponentImpl implements UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final FlashCardUpdatePrivacyPolicyFragmentSubcomponentImpl flashCardUpdatePrivacyPolicyFragmentSubcomponentImpl = this;

    private FlashCardUpdatePrivacyPolicyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        UpdatePrivacyPolicyFragment updatePrivacyPolicyFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

    }

    @Override
    public void inject(UpdatePrivacyPolicyFragment updatePrivacyPolicyFragment) {
      injectUpdatePrivacyPolicyFragment(updatePrivacyPolicyFragment);
    }

    private UpdatePrivacyPolicyFragment injectUpdatePrivacyPolicyFragment(
        UpdatePrivacyPolicyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The flash-card activity's factory also registers UpdatePrivacyPolicyViewModel, built from
      // the same profile repository provider, so the fragment behaves alike under both hosts.
      UpdatePrivacyPolicyFragment_MembersInjector.injectFactory(instance, flashCardActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Factory for the flash-card list screen's subcomponent, bound to the flash-card activity.
  private static final class ListFlashCardFragmentSubcomponentFactory implements FlashCardListModule_ContributeListFlashCardFragment$app_liteRelease.ListFlashCardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private ListFlashCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public FlashCardListModule_ContributeListFlashCardFragment$app_liteRelease.ListFlashCardFragmentSubcomponent create(
        ListFlashCardFragment listFlashCardFragment) {
      Preconditions.checkNotNull(listFlashCardFragment);
      return new ListFlashCardFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, listFlashCardFragment);
    }
  }

  // Subcomponent for one ListFlashCardFragment injection.
  private static final class ListFlashCardFragmentSubcomponentImpl implements FlashCardListModule_ContributeListFlashCardFragment$app_liteRelease.ListFlashCardFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final ListFlashCardFragmentSubcomponentImpl listFlashCardFragmentSubcomponentImpl = this;

    private ListFlashCardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        ListFlashCardFragment listFlashCardFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

    }

    @Override
    public void inject(ListFlashCardFragment listFlashCardFragment) {
      injectListFlashCardFragment(listFlashCardFragment);
    }

    /**
     * The list fragment gets the flash-card activity's map-based ViewModel factory, whose
     * FlashCardListViewModel entry depends on the flash-card repository and analytics.
     */
    private ListFlashCardFragment injectListFlashCardFragment(ListFlashCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ListFlashCardFragment_MembersInjector.injectViewModelFactory(instance, flashCardActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Factory for the category list screen's subcomponent, bound to the flash-card activity.
  private static final class ListCategoriesFragmentSubcomponentFactory implements ListCategoriesModule_ContributeListCategoriesFragment$app_liteRelease.ListCategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private ListCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public ListCategoriesModule_ContributeListCategoriesFragment$app_liteRelease.ListCategoriesFragmentSubcomponent create(
        ListCategoriesFragment listCategoriesFragment) {
      Preconditions.checkNotNull(listCategoriesFragment);
      return new ListCategoriesFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, listCategoriesFragment);
    }
  }

  // Subcomponent for one ListCategoriesFragment injection.
  private static final class ListCategoriesFragmentSubcomponentImpl implements ListCategoriesModule_ContributeListCategoriesFragment$app_liteRelease.ListCategoriesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final ListCategoriesFragmentSubcomponentImpl listCategoriesFragmentSubcomponentImpl = this;

    private ListCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        ListCategoriesFragment listCategoriesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

    }

    @Override
    public void inject(ListCategoriesFragment listCategoriesFragment) {
      injectListCategoriesFragment(listCategoriesFragment);
    }

    /**
     * The ViewModel factory given here offers ListCategoriesViewModel, built from the category,
     * flash-card and profile repositories plus analytics.
     */
    private ListCategoriesFragment injectListCategoriesFragment(ListCategoriesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ListCategoriesFragment_MembersInjector.injectViewModelFactory(instance, flashCardActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Factory for the create-category dialog's subcomponent, bound to the flash-card activity.
  private static final class CreateCategoryDialogSubcomponentFactory implements ListCategoriesModule_ContributeCreateCategoryDialogFragment$app_liteRelease.CreateCategoryDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private CreateCategoryDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public ListCategoriesModule_ContributeCreateCategoryDialogFragment$app_liteRelease.CreateCategoryDialogSubcomponent create(
        CreateCategoryDialog createCategoryDialog) {
      Preconditions.checkNotNull(createCategoryDialog);
      return new CreateCategoryDialogSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, createCategoryDialog);
    }
  }

  // Subcomponent for one CreateCategoryDialog injection.
  private static final class CreateCategoryDialogSubcomponentImpl implements ListCategoriesModule_ContributeCreateCategoryDialogFragment$app_liteRelease.CreateCategoryDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final CreateCategoryDialogSubcomponentImpl createCategoryDialogSubcomponentImpl = this;

    private CreateCategoryDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        CreateCategoryDialog createCategoryDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

    }

    @Override
    public void inject(CreateCategoryDialog createCategoryDialog) {
      injectCreateCategoryDialog(createCategoryDialog);
    }

    /**
     * The dialog extends the dagger.android app-compat dialog base, so its injector field is set
     * through that base's members injector rather than DaggerFragment's.
     */
    private CreateCategoryDialog injectCreateCategoryDialog(CreateCategoryDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CreateCategoryDialog_MembersInjector.injectFactory(instance, flashCardActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Factory for the bottom options fragment's subcomponent, bound to the flash-card activity.
  private static final class OptionFlashCardBottomFragmentSubcomponentFactory implements ListCategoriesModule_ContributeOptionFlashCardBottomFragment$app_liteRelease.OptionFlashCardBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private OptionFlashCardBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public ListCategoriesModule_ContributeOptionFlashCardBottomFragment$app_liteRelease.OptionFlashCardBottomFragmentSubcomponent create(
        OptionFlashCardBottomFragment optionFlashCardBottomFragment) {
      Preconditions.checkNotNull(optionFlashCardBottomFragment);
      return new OptionFlashCardBottomFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, optionFlashCardBottomFragment);
    }
  }

  // Subcomponent for one OptionFlashCardBottomFragment injection.
  private static final class OptionFlashCardBottomFragmentSubcomponentImpl implements ListCategoriesModule_ContributeOptionFlashCardBottomFragment$app_liteRelease.OptionFlashCardBottomFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final OptionFlashCardBottomFragmentSubcomponentImpl optionFlashCardBottomFragmentSubcomponentImpl = this;

    private OptionFlashCardBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        OptionFlashCardBottomFragment optionFlashCardBottomFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

    }

    @Override
    public void inject(OptionFlashCardBottomFragment optionFlashCardBottomFragment) {
      injectOptionFlashCardBottomFragment(optionFlashCardBottomFragment);
    }

    /**
     * Both fields, including the android injector, are set through this fragment's own members
     * injector instead of DaggerFragment's, and the ViewModel factory is written first.
     */
    private OptionFlashCardBottomFragment injectOptionFlashCardBottomFragment(
        OptionFlashCardBottomFragment instance) {
      OptionFlashCardBottomFragment_MembersInjector.injectViewModelFactory(instance, flashCardActivitySubcomponentImpl.viewModelFactory());
      OptionFlashCardBottomFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for the settings screen's subcomponent, bound to the flash-card activity.
  private static final class SettingsFragmentSubcomponentFactory implements SettingsModule_ContributeSettingsFragment$app_liteRelease.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public SettingsModule_ContributeSettingsFragment$app_liteRelease.SettingsFragmentSubcomponent create(
        SettingsFragment settingsFragment) {
      Preconditions.checkNotNull(settingsFragment);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, settingsFragment);
    }
  }

  // Subcomponent for one SettingsFragment injection.
  private static final class SettingsFragmentSubcomponentImpl implements SettingsModule_ContributeSettingsFragment$app_liteRelease.SettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        SettingsFragment settingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * SettingsViewModel in the factory given here has the widest dependency set in the activity:
     * preferences, profile, category and flash-card repositories, connectivity and analytics.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, flashCardActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Factory for the play screen's subcomponent; unlike the map-based screens, its subcomponent
  // builds an assisted ViewModel factory of its own.
  private static final class PlayFlashCardFragmentSubcomponentFactory implements PlayFlashCardModule_ContributePlayFlashCardFragment$app_liteRelease.PlayFlashCardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private PlayFlashCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public PlayFlashCardModule_ContributePlayFlashCardFragment$app_liteRelease.PlayFlashCardFragmentSubcomponent create(
        PlayFlashCardFragment playFlashCardFragment) {
      Preconditions.checkNotNull(playFlashCardFragment);
      return new PlayFlashCardFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, playFlashCardFragment);
    }
  }

  // Subcomponent for one PlayFlashCardFragment injection; it owns the two providers below, created
  // per injection.
  private static final class PlayFlashCardFragmentSubcomponentImpl implements PlayFlashCardModule_ContributePlayFlashCardFragment$app_liteRelease.PlayFlashCardFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final PlayFlashCardFragmentSubcomponentImpl playFlashCardFragmentSubcomponentImpl = this;

    /**
     * Holds the injected dependencies of PlayFlashCardViewModel; it is never handed out directly
     * and is reached only through the assisted factory.
     */
    private PlayFlashCardViewModel_Factory playFlashCardViewModelProvider;

    /**
     * Provider of the assisted factory object the fragment receives; it is built once in
     * initialize from the ViewModel factory above.
     */
    private Provider<PlayFlashCardViewModel.AssistedFactory> assistedFactoryProvider;

    private PlayFlashCardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        PlayFlashCardFragment playFlashCardFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

      // Must run before inject, since the inject method reads assistedFactoryProvider and would
      // hit a null field otherwise.
      initialize(playFlashCardFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayFlashCardFragment playFlashCardFragmentParam) {
      // The repository and analytics providers are cast because they produce implementation types
      // while the factory expects interfaces; the preferences provider already has the interface
      // type and is passed without a cast.
      this.playFlashCardViewModelProvider = PlayFlashCardViewModel_Factory.create((Provider) appComponentImpl.flashCardRepositoryImplProvider, appComponentImpl.bindSharedPreferencesProvider, (Provider) appComponentImpl.analyticsImplProvider);
      // Assisted injection: the fragment gets an object that combines arguments supplied at its
      // call site with the three injected providers, which the map-based ViewModelFactory cannot
      // do.
      this.assistedFactoryProvider = PlayFlashCardViewModel_AssistedFactory_Impl.create(playFlashCardViewModelProvider);
    }

    @Override
    public void inject(PlayFlashCardFragment playFlashCardFragment) {
      injectPlayFlashCardFragment(playFlashCardFragment);
    }

    private PlayFlashCardFragment injectPlayFlashCardFragment(PlayFlashCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called during injection, so the fragment stores the assisted factory itself, not
      // a provider of it.
      PlayFlashCardFragment_MembersInjector.injectFactory(instance, assistedFactoryProvider.get());
      return instance;
    }
  }

  // Factory for the create-card screen's subcomponent, bound to the flash-card activity.
  private static final class CreateFlashCardFragmentSubcomponentFactory implements CreateFlashCardModule_ContributeCreateFlashCardFragment$app_liteRelease.CreateFlashCardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private CreateFlashCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public CreateFlashCardModule_ContributeCreateFlashCardFragment$app_liteRelease.CreateFlashCardFragmentSubcomponent create(
        CreateFlashCardFragment createFlashCardFragment) {
      Preconditions.checkNotNull(createFlashCardFragment);
      return new CreateFlashCardFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, createFlashCardFragment);
    }
  }

  // Subcomponent for one CreateFlashCardFragment injection, owning its own assisted factory
  // providers.
  private static final class CreateFlashCardFragmentSubcomponentImpl implements CreateFlashCardModule_ContributeCreateFlashCardFragment$app_liteRelease.CreateFlashCardFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final CreateFlashCardFragmentSubcomponentImpl createFlashCardFragmentSubcomponentImpl = this;

    private CreateFlashCardViewModel_Factory createFlashCardViewModelProvider;

    private Provider<CreateFlashCardViewModel.AssistedFactory> assistedFactoryProvider;

    private CreateFlashCardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        CreateFlashCardFragment createFlashCardFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

      initialize(createFlashCardFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateFlashCardFragment createFlashCardFragmentParam) {
      // Unlike the play screen, this ViewModel takes the permissions repository instead of
      // preferences, alongside the flash-card repository and analytics.
      this.createFlashCardViewModelProvider = CreateFlashCardViewModel_Factory.create((Provider) appComponentImpl.flashCardRepositoryImplProvider, (Provider) appComponentImpl.androidPermissionsRepositoryProvider, (Provider) appComponentImpl.analyticsImplProvider);
      // Wrapping the ViewModel factory here is what lets the fragment pass runtime values when it
      // asks for its ViewModel.
      this.assistedFactoryProvider = CreateFlashCardViewModel_AssistedFactory_Impl.create(createFlashCardViewModelProvider);
    }

    @Override
    public void inject(CreateFlashCardFragment createFlashCardFragment) {
      injectCreateFlashCardFragment(createFlashCardFragment);
    }

    /**
     * Both fields come from different owners: the injector from the activity, the assisted factory
     * from this subcomponent's initialize.
     */
    private CreateFlashCardFragment injectCreateFlashCardFragment(CreateFlashCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CreateFlashCardFragment_MembersInjector.injectFactory(instance, assistedFactoryProvider.get());
      return instance;
    }
  }

  // Factory for the edit-card screen's subcomponent, bound to the flash-card activity.
  private static final class EditFlashCardFragmentSubcomponentFactory implements EditFlashCardModule_ContributeEditFlashCardFragment$app_liteRelease.EditFlashCardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private EditFlashCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public EditFlashCardModule_ContributeEditFlashCardFragment$app_liteRelease.EditFlashCardFragmentSubcomponent create(
        EditFlashCardFragment editFlashCardFragment) {
      Preconditions.checkNotNull(editFlashCardFragment);
      return new EditFlashCardFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, editFlashCardFragment);
    }
  }

  // Subcomponent for one EditFlashCardFragment injection, owning its own assisted factory
  // providers.
  private static final class EditFlashCardFragmentSubcomponentImpl implements EditFlashCardModule_ContributeEditFlashCardFragment$app_liteRelease.EditFlashCardFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final EditFlashCardFragmentSubcomponentImpl editFlashCardFragmentSubcomponentImpl = this;

    private EditFlashCardViewModel_Factory editFlashCardViewModelProvider;

    private Provider<EditFlashCardViewModel.AssistedFactory> assistedFactoryProvider;

    private EditFlashCardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        EditFlashCardFragment editFlashCardFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

      initialize(editFlashCardFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditFlashCardFragment editFlashCardFragmentParam) {
      // Same three dependencies as the create screen, each given as an unscoped provider, so every
      // edit ViewModel gets its own repository objects.
      this.editFlashCardViewModelProvider = EditFlashCardViewModel_Factory.create((Provider) appComponentImpl.flashCardRepositoryImplProvider, (Provider) appComponentImpl.androidPermissionsRepositoryProvider, (Provider) appComponentImpl.analyticsImplProvider);
      this.assistedFactoryProvider = EditFlashCardViewModel_AssistedFactory_Impl.create(editFlashCardViewModelProvider);
    }

    @Override
    public void inject(EditFlashCardFragment editFlashCardFragment) {
      injectEditFlashCardFragment(editFlashCardFragment);
    }

    /**
     * The android injector comes from the flash-card activity; the assisted factory is taken from
     * this subcomponent's provider at injection time.
     */
    private EditFlashCardFragment injectEditFlashCardFragment(EditFlashCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EditFlashCardFragment_MembersInjector.injectFactory(instance, assistedFactoryProvider.get());
      return instance;
    }
  }

  // Factory for the image chooser screen's subcomponent, bound to the flash-card activity.
  private static final class ImageChooserFragmentSubcomponentFactory implements ImageChooserModule_ContributeImageChooserFragment.ImageChooserFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private ImageChooserFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public ImageChooserModule_ContributeImageChooserFragment.ImageChooserFragmentSubcomponent create(
        ImageChooserFragment imageChooserFragment) {
      Preconditions.checkNotNull(imageChooserFragment);
      return new ImageChooserFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, imageChooserFragment);
    }
  }

  // Subcomponent for one ImageChooserFragment injection; it needs no providers of its own.
  private static final class ImageChooserFragmentSubcomponentImpl implements ImageChooserModule_ContributeImageChooserFragment.ImageChooserFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final ImageChooserFragmentSubcomponentImpl imageChooserFragmentSubcomponentImpl = this;

    private ImageChooserFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        ImageChooserFragment imageChooserFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

    }

    @Override
    public void inject(ImageChooserFragment imageChooserFragment) {
      injectImageChooserFragment(imageChooserFragment);
    }

    /**
     * ImageChooserViewModel in the factory given here depends on analytics and the Application
     * provider from the root.
     */
    private ImageChooserFragment injectImageChooserFragment(ImageChooserFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ImageChooserFragment_MembersInjector.injectViewModelFactory(instance, flashCardActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Factory for the result screen's subcomponent, bound to the flash-card activity.
  private static final class ResultFragmentSubcomponentFactory implements ResultModule_ContributeResultFragment$app_liteRelease.ResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private ResultFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public ResultModule_ContributeResultFragment$app_liteRelease.ResultFragmentSubcomponent create(
        ResultFragment resultFragment) {
      Preconditions.checkNotNull(resultFragment);
      return new ResultFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, resultFragment);
    }
  }

  // Subcomponent for one ResultFragment injection, owning its own assisted factory providers.
  private static final class ResultFragmentSubcomponentImpl implements ResultModule_ContributeResultFragment$app_liteRelease.ResultFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final ResultFragmentSubcomponentImpl resultFragmentSubcomponentImpl = this;

    private ResultViewModel_Factory resultViewModelProvider;

    private Provider<ResultViewModel.AssistedFactory> assistedFactoryProvider;

    private ResultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        ResultFragment resultFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

      initialize(resultFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResultFragment resultFragmentParam) {
      // The ViewModel factory takes no providers, so ResultViewModel has no constructor
      // dependencies from the graph; every value it gets must come through the assisted factory's
      // arguments.
      this.resultViewModelProvider = ResultViewModel_Factory.create();
      this.assistedFactoryProvider = ResultViewModel_AssistedFactory_Impl.create(resultViewModelProvider);
    }

    @Override
    public void inject(ResultFragment resultFragment) {
      injectResultFragment(resultFragment);
    }

    private ResultFragment injectResultFragment(ResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The fragment still goes through an assisted factory even though nothing is injected into
      // the ViewModel itself.
      ResultFragment_MembersInjector.injectFactory(instance, assistedFactoryProvider.get());
      return instance;
    }
  }

  // Factory for the quiz screen's subcomponent, bound to the flash-card activity.
  private static final class QuizFragmentSubcomponentFactory implements QuizModule_ContributeQuizFragment$app_liteRelease.QuizFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private QuizFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public QuizModule_ContributeQuizFragment$app_liteRelease.QuizFragmentSubcomponent create(
        QuizFragment quizFragment) {
      Preconditions.checkNotNull(quizFragment);
      return new QuizFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, quizFragment);
    }
  }

  // Subcomponent for one QuizFragment injection, owning its own assisted factory providers.
  private static final class QuizFragmentSubcomponentImpl implements QuizModule_ContributeQuizFragment$app_liteRelease.QuizFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final QuizFragmentSubcomponentImpl quizFragmentSubcomponentImpl = this;

    private QuizViewModel_Factory quizViewModelProvider;

    /**
     * The assisted factory type is declared on QuizModule rather than on the ViewModel, unlike the
     * other assisted screens.
     */
    private Provider<QuizModule.AssistedFactory> assistedFactoryProvider;

    private QuizFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        QuizFragment quizFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

      initialize(quizFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuizFragment quizFragmentParam) {
      // Four dependencies; the test result repository provider is the cached one, so every quiz
      // and review ViewModel shares one TestResultRepositoryImpl.
      this.quizViewModelProvider = QuizViewModel_Factory.create((Provider) appComponentImpl.testResultRepositoryImplProvider, (Provider) appComponentImpl.flashCardRepositoryImplProvider, appComponentImpl.bindSharedPreferencesProvider, (Provider) appComponentImpl.analyticsImplProvider);
      this.assistedFactoryProvider = QuizModule_AssistedFactory_Impl.create(quizViewModelProvider);
    }

    @Override
    public void inject(QuizFragment quizFragment) {
      injectQuizFragment(quizFragment);
    }

    private QuizFragment injectQuizFragment(QuizFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The quiz fragment exposes its field as a ViewModel factory, so the assisted factory goes
      // in through injectViewModelFactory rather than injectFactory.
      QuizFragment_MembersInjector.injectViewModelFactory(instance, assistedFactoryProvider.get());
      return instance;
    }
  }

  // Factory for the review screen's subcomponent, bound to the flash-card activity.
  private static final class ReviewFragmentSubcomponentFactory implements ReviewModule_ContributeReviewFragment$app_liteRelease.ReviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private ReviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;
    }

    @Override
    public ReviewModule_ContributeReviewFragment$app_liteRelease.ReviewFragmentSubcomponent create(
        ReviewFragment reviewFragment) {
      Preconditions.checkNotNull(reviewFragment);
      return new ReviewFragmentSubcomponentImpl(appComponentImpl, flashCardActivitySubcomponentImpl, reviewFragment);
    }
  }

  // Subcomponent for one ReviewFragment injection; it needs no providers of its own.
  private static final class ReviewFragmentSubcomponentImpl implements ReviewModule_ContributeReviewFragment$app_liteRelease.ReviewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl;

    private final ReviewFragmentSubcomponentImpl reviewFragmentSubcomponentImpl = this;

    private ReviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl,
        ReviewFragment reviewFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flashCardActivitySubcomponentImpl = flashCardActivitySubcomponentImpl;

    }

    @Override
    public void inject(ReviewFragment reviewFragment) {
      injectReviewFragment(reviewFragment);
    }

    private ReviewFragment injectReviewFragment(ReviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, flashCardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Review uses the map-based factory, whose ReviewViewModel entry reads from the same cached
      // test result repository the quiz writes through.
      ReviewFragment_MembersInjector.injectFactory(instance, flashCardActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Activity subcomponent for AuthenticationActivity: it wires five fragment factory providers and
  // four ViewModel providers once, then exposes them through an injector map and a ViewModel
  // factory that are rebuilt on each request.
  private static final class AuthenticationActivitySubcomponentImpl implements ActivityBindingModule_ContributeAuthenticationActivity$app_liteRelease.AuthenticationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Lets the anonymous Provider classes in initialize pass this subcomponent to the fragment
     * factories they build; inside those classes, this would refer to the Provider instead.
     */
    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl = this;

    /**
     * Each ViewModel provider here is unscoped, so every get() constructs a new ViewModel with
     * fresh dependency objects, except for whatever the root caches.
     */
    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<UpdatePrivacyPolicyViewModel> updatePrivacyPolicyViewModelProvider;

    /**
     * Fragment factory providers; they become map values in the activity's injector map, keyed by
     * fragment class.
     */
    private Provider<BaseAuthenticationModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.Factory> authenticationFragmentSubcomponentFactoryProvider;

    private Provider<SignUpModule_SignUpFragment.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<ResetPasswordModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent.Factory> privacyPolicyFragmentSubcomponentFactoryProvider;

    private Provider<UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent.Factory> updatePrivacyPolicyFragmentSubcomponentFactoryProvider;

    private AuthenticationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AuthenticationActivity authenticationActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // Runs before inject can be called, so every field read by the map builders below is already
      // assigned.
      initialize(authenticationActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationActivity authenticationActivityParam) {
      // Each anonymous provider returns a brand-new fragment factory on every get(), so no
      // fragment subcomponent or its state survives from one injection to the next.
      this.authenticationFragmentSubcomponentFactoryProvider = new Provider<BaseAuthenticationModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.Factory>() {
        @Override
        public BaseAuthenticationModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.Factory get(
            ) {
          return new AuthenticationFragmentSubcomponentFactory(appComponentImpl, authenticationActivitySubcomponentImpl);
        }
      };
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<SignUpModule_SignUpFragment.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public SignUpModule_SignUpFragment.SignUpFragmentSubcomponent.Factory get() {
          return new SignUpFragmentSubcomponentFactory(appComponentImpl, authenticationActivitySubcomponentImpl);
        }
      };
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get(
            ) {
          return new ResetPasswordFragmentSubcomponentFactory(appComponentImpl, authenticationActivitySubcomponentImpl);
        }
      };
      this.privacyPolicyFragmentSubcomponentFactoryProvider = new Provider<PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent.Factory>() {
        @Override
        public PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent.Factory get(
            ) {
          // The authentication activity registers the base privacy policy factory, while the
          // flash-card activity registers its own variant for the same fragment class.
          return new PrivacyPolicyFragmentSubcomponentFactory(appComponentImpl, authenticationActivitySubcomponentImpl);
        }
      };
      this.updatePrivacyPolicyFragmentSubcomponentFactoryProvider = new Provider<UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent.Factory>() {
        @Override
        public UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent.Factory get(
            ) {
          return new UpdatePrivacyPolicyFragmentSubcomponentFactory(appComponentImpl, authenticationActivitySubcomponentImpl);
        }
      };
      // The facade and analytics providers are both unscoped, so each AuthenticationViewModel gets
      // its own AuthenticationFacadeImpl and AnalyticsImpl, though they share the root's cached
      // preferences, connectivity and analytics handler.
      this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create((Provider) appComponentImpl.authenticationFacadeImplProvider, (Provider) appComponentImpl.analyticsImplProvider);
      this.signUpViewModelProvider = SignUpViewModel_Factory.create((Provider) appComponentImpl.authenticationFacadeImplProvider, (Provider) appComponentImpl.analyticsImplProvider);
      this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create((Provider) appComponentImpl.authenticationFacadeImplProvider, (Provider) appComponentImpl.analyticsImplProvider);
      // Its only dependency is the profile repository, which is unscoped, so the user id and guest
      // flag behind it are resolved again each time this ViewModel is built.
      this.updatePrivacyPolicyViewModelProvider = UpdatePrivacyPolicyViewModel_Factory.create(appComponentImpl.bindProfileRepositoryProvider);
    }

    /**
     * Eight entries, matching the size hint: the three activity factories from the root plus the
     * five fragment factories of this activity. Injecting a class missing from this map through
     * this injector fails.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(AuthenticationActivity.class, (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider).put(FlashCardActivity.class, (Provider) appComponentImpl.flashCardActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(AuthenticationFragment.class, (Provider) authenticationFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentSubcomponentFactoryProvider).put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentSubcomponentFactoryProvider).put(UpdatePrivacyPolicyFragment.class, (Provider) updatePrivacyPolicyFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name strings, is empty, so lookups rely only on the
      // class-keyed map; a new injector and new map are built on every call.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Four entries; a request for any other ViewModel class finds no provider in this map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(AuthenticationViewModel.class, (Provider) authenticationViewModelProvider).put(SignUpViewModel.class, (Provider) signUpViewModelProvider).put(ResetPasswordViewModel.class, (Provider) resetPasswordViewModelProvider).put(UpdatePrivacyPolicyViewModel.class, (Provider) updatePrivacyPolicyViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // Each call builds a new factory over the same four providers, so the activity and each of
      // its fragments hold separate factory objects that behave identically.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
      injectAuthenticationActivity(authenticationActivity);
    }

    /**
     * Sets the injector its fragments later resolve through and the ViewModel factory for the
     * activity itself; initialize ran in the constructor, so every provider the maps reference is
     * already set.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      DiActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DiActivity_MembersInjector.injectVmFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Activity subcomponent for onboarding; it wires one ViewModel provider and no fragment
  // factories.
  private static final class OnboardingActivitySubcomponentImpl implements ActivityBindingModule_ContributeOnboardingActivity$app_liteRelease.OnboardingActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivity onboardingActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(onboardingActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingActivity onboardingActivityParam) {
      // Onboarding reads preferences and the authentication facade; the facade provider is
      // unscoped, so each ViewModel gets its own facade over shared preferences and connectivity.
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(appComponentImpl.bindSharedPreferencesProvider, (Provider) appComponentImpl.authenticationFacadeImplProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // A single entry, so only OnboardingViewModel can be obtained through this activity's
      // ViewModel factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OnboardingViewModel.class, (Provider) onboardingViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      // Unlike the other two activities, onboarding gets the root's injector, whose map holds only
      // the three activity entries and no fragment factories.
      DiComposeActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Set through the compose activity base's members injector, so onboarding shares its field
      // layout with other compose-based activities rather than with the view-based ones.
      DiComposeActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Activity subcomponent for FlashCardActivity: it wires fourteen fragment factory providers and
  // six ViewModel providers in initialize, then serves them through per-call injector maps and
  // ViewModel factories.
  private static final class FlashCardActivitySubcomponentImpl implements ActivityBindingModule_ContributeFlashCardActivity$app_liteRelease.FlashCardActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Needed by the anonymous Provider classes in initialize, where this would otherwise point at
     * the Provider, not at the subcomponent.
     */
    private final FlashCardActivitySubcomponentImpl flashCardActivitySubcomponentImpl = this;

    /**
     * Six map-based ViewModel providers; screens that need runtime arguments are not here but get
     * assisted factories from their own fragment subcomponents.
     */
    private Provider<FlashCardListViewModel> flashCardListViewModelProvider;

    private Provider<ListCategoriesViewModel> listCategoriesViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ReviewViewModel> reviewViewModelProvider;

    private Provider<ImageChooserViewModel> imageChooserViewModelProvider;

    private Provider<UpdatePrivacyPolicyViewModel> updatePrivacyPolicyViewModelProvider;

    /**
     * Fragment factory providers used only as map values in this activity's injector map.
     */
    private Provider<ResultModule_ContributeResultFragment$app_liteRelease.ResultFragmentSubcomponent.Factory> resultFragmentSubcomponentFactoryProvider;

    private Provider<PlayFlashCardModule_ContributePlayFlashCardFragment$app_liteRelease.PlayFlashCardFragmentSubcomponent.Factory> playFlashCardFragmentSubcomponentFactoryProvider;

    private Provider<CreateFlashCardModule_ContributeCreateFlashCardFragment$app_liteRelease.CreateFlashCardFragmentSubcomponent.Factory> createFlashCardFragmentSubcomponentFactoryProvider;

    private Provider<EditFlashCardModule_ContributeEditFlashCardFragment$app_liteRelease.EditFlashCardFragmentSubcomponent.Factory> editFlashCardFragmentSubcomponentFactoryProvider;

    private Provider<FlashCardListModule_ContributeListFlashCardFragment$app_liteRelease.ListFlashCardFragmentSubcomponent.Factory> listFlashCardFragmentSubcomponentFactoryProvider;

    private Provider<ListCategoriesModule_ContributeListCategoriesFragment$app_liteRelease.ListCategoriesFragmentSubcomponent.Factory> listCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<ListCategoriesModule_ContributeCreateCategoryDialogFragment$app_liteRelease.CreateCategoryDialogSubcomponent.Factory> createCategoryDialogSubcomponentFactoryProvider;

    private Provider<ListCategoriesModule_ContributeOptionFlashCardBottomFragment$app_liteRelease.OptionFlashCardBottomFragmentSubcomponent.Factory> optionFlashCardBottomFragmentSubcomponentFactoryProvider;

    private Provider<SettingsModule_ContributeSettingsFragment$app_liteRelease.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<QuizModule_ContributeQuizFragment$app_liteRelease.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<ReviewModule_ContributeReviewFragment$app_liteRelease.ReviewFragmentSubcomponent.Factory> reviewFragmentSubcomponentFactoryProvider;

    private Provider<ImageChooserModule_ContributeImageChooserFragment.ImageChooserFragmentSubcomponent.Factory> imageChooserFragmentSubcomponentFactoryProvider;

    private Provider<PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent.Factory> privacyPolicyFragmentSubcomponentFactoryProvider;

    private Provider<UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent.Factory> updatePrivacyPolicyFragmentSubcomponentFactoryProvider;

    private FlashCardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FlashCardActivity flashCardActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // Must complete before any inject call, because the map builders read every provider field
      // it assigns.
      initialize(flashCardActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FlashCardActivity flashCardActivityParam) {
      // Each provider creates a new fragment factory on every get(), so each fragment injection
      // works through a subcomponent of its own.
      this.resultFragmentSubcomponentFactoryProvider = new Provider<ResultModule_ContributeResultFragment$app_liteRelease.ResultFragmentSubcomponent.Factory>() {
        @Override
        public ResultModule_ContributeResultFragment$app_liteRelease.ResultFragmentSubcomponent.Factory get(
            ) {
          return new ResultFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.playFlashCardFragmentSubcomponentFactoryProvider = new Provider<PlayFlashCardModule_ContributePlayFlashCardFragment$app_liteRelease.PlayFlashCardFragmentSubcomponent.Factory>() {
        @Override
        public PlayFlashCardModule_ContributePlayFlashCardFragment$app_liteRelease.PlayFlashCardFragmentSubcomponent.Factory get(
            ) {
          return new PlayFlashCardFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.createFlashCardFragmentSubcomponentFactoryProvider = new Provider<CreateFlashCardModule_ContributeCreateFlashCardFragment$app_liteRelease.CreateFlashCardFragmentSubcomponent.Factory>() {
        @Override
        public CreateFlashCardModule_ContributeCreateFlashCardFragment$app_liteRelease.CreateFlashCardFragmentSubcomponent.Factory get(
            ) {
          return new CreateFlashCardFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.editFlashCardFragmentSubcomponentFactoryProvider = new Provider<EditFlashCardModule_ContributeEditFlashCardFragment$app_liteRelease.EditFlashCardFragmentSubcomponent.Factory>() {
        @Override
        public EditFlashCardModule_ContributeEditFlashCardFragment$app_liteRelease.EditFlashCardFragmentSubcomponent.Factory get(
            ) {
          return new EditFlashCardFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.listFlashCardFragmentSubcomponentFactoryProvider = new Provider<FlashCardListModule_ContributeListFlashCardFragment$app_liteRelease.ListFlashCardFragmentSubcomponent.Factory>() {
        @Override
        public FlashCardListModule_ContributeListFlashCardFragment$app_liteRelease.ListFlashCardFragmentSubcomponent.Factory get(
            ) {
          return new ListFlashCardFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.listCategoriesFragmentSubcomponentFactoryProvider = new Provider<ListCategoriesModule_ContributeListCategoriesFragment$app_liteRelease.ListCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public ListCategoriesModule_ContributeListCategoriesFragment$app_liteRelease.ListCategoriesFragmentSubcomponent.Factory get(
            ) {
          return new ListCategoriesFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.createCategoryDialogSubcomponentFactoryProvider = new Provider<ListCategoriesModule_ContributeCreateCategoryDialogFragment$app_liteRelease.CreateCategoryDialogSubcomponent.Factory>() {
        @Override
        public ListCategoriesModule_ContributeCreateCategoryDialogFragment$app_liteRelease.CreateCategoryDialogSubcomponent.Factory get(
            ) {
          return new CreateCategoryDialogSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.optionFlashCardBottomFragmentSubcomponentFactoryProvider = new Provider<ListCategoriesModule_ContributeOptionFlashCardBottomFragment$app_liteRelease.OptionFlashCardBottomFragmentSubcomponent.Factory>() {
        @Override
        public ListCategoriesModule_ContributeOptionFlashCardBottomFragment$app_liteRelease.OptionFlashCardBottomFragmentSubcomponent.Factory get(
            ) {
          return new OptionFlashCardBottomFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeSettingsFragment$app_liteRelease.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeSettingsFragment$app_liteRelease.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.quizFragmentSubcomponentFactoryProvider = new Provider<QuizModule_ContributeQuizFragment$app_liteRelease.QuizFragmentSubcomponent.Factory>() {
        @Override
        public QuizModule_ContributeQuizFragment$app_liteRelease.QuizFragmentSubcomponent.Factory get(
            ) {
          return new QuizFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.reviewFragmentSubcomponentFactoryProvider = new Provider<ReviewModule_ContributeReviewFragment$app_liteRelease.ReviewFragmentSubcomponent.Factory>() {
        @Override
        public ReviewModule_ContributeReviewFragment$app_liteRelease.ReviewFragmentSubcomponent.Factory get(
            ) {
          return new ReviewFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.imageChooserFragmentSubcomponentFactoryProvider = new Provider<ImageChooserModule_ContributeImageChooserFragment.ImageChooserFragmentSubcomponent.Factory>() {
        @Override
        public ImageChooserModule_ContributeImageChooserFragment.ImageChooserFragmentSubcomponent.Factory get(
            ) {
          return new ImageChooserFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.privacyPolicyFragmentSubcomponentFactoryProvider = new Provider<PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent.Factory>() {
        @Override
        public PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent.Factory get(
            ) {
          // Registers the flash-card variant of the privacy policy factory, so a
          // PrivacyPolicyFragment hosted here uses this activity's injector map rather than the
          // authentication one.
          return new FlashCardPrivacyPolicyFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      this.updatePrivacyPolicyFragmentSubcomponentFactoryProvider = new Provider<UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent.Factory>() {
        @Override
        public UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent.Factory get(
            ) {
          return new FlashCardUpdatePrivacyPolicyFragmentSubcomponentFactory(appComponentImpl, flashCardActivitySubcomponentImpl);
        }
      };
      // Repository and analytics providers are unscoped, so each list ViewModel gets its own
      // FlashCardRepositoryImpl and AnalyticsImpl.
      this.flashCardListViewModelProvider = FlashCardListViewModel_Factory.create((Provider) appComponentImpl.flashCardRepositoryImplProvider, (Provider) appComponentImpl.analyticsImplProvider);
      // The category list combines category, flash-card and profile repositories; each is
      // unscoped, so the two flash-card-data repositories also get separate image cache
      // repositories.
      this.listCategoriesViewModelProvider = ListCategoriesViewModel_Factory.create((Provider) appComponentImpl.categoryRepositoryImplProvider, (Provider) appComponentImpl.flashCardRepositoryImplProvider, appComponentImpl.bindProfileRepositoryProvider, (Provider) appComponentImpl.analyticsImplProvider);
      // Settings receives the cached connectivity repository directly, alongside preferences,
      // profile, category, flash-card and analytics providers.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.bindSharedPreferencesProvider, appComponentImpl.bindProfileRepositoryProvider, (Provider) appComponentImpl.categoryRepositoryImplProvider, (Provider) appComponentImpl.flashCardRepositoryImplProvider, appComponentImpl.provideInternetInterfaceProvider, (Provider) appComponentImpl.analyticsImplProvider);
      // Review reads from the one cached test result repository that quiz ViewModels also use.
      this.reviewViewModelProvider = ReviewViewModel_Factory.create((Provider) appComponentImpl.testResultRepositoryImplProvider, (Provider) appComponentImpl.analyticsImplProvider);
      // The Application provider comes straight from the module, so this ViewModel receives the
      // application the module was built with.
      this.imageChooserViewModelProvider = ImageChooserViewModel_Factory.create((Provider) appComponentImpl.analyticsImplProvider, appComponentImpl.provideApplicationProvider);
      // Same binding as in the authentication activity, so UpdatePrivacyPolicyViewModel is
      // available under both hosts.
      this.updatePrivacyPolicyViewModelProvider = UpdatePrivacyPolicyViewModel_Factory.create(appComponentImpl.bindProfileRepositoryProvider);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Seventeen entries: the three activity factories from the root plus fourteen fragment
      // factories, matching the size hint. Fragments not listed cannot be injected through this
      // activity.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17).put(AuthenticationActivity.class, (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider).put(FlashCardActivity.class, (Provider) appComponentImpl.flashCardActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(ResultFragment.class, (Provider) resultFragmentSubcomponentFactoryProvider).put(PlayFlashCardFragment.class, (Provider) playFlashCardFragmentSubcomponentFactoryProvider).put(CreateFlashCardFragment.class, (Provider) createFlashCardFragmentSubcomponentFactoryProvider).put(EditFlashCardFragment.class, (Provider) editFlashCardFragmentSubcomponentFactoryProvider).put(ListFlashCardFragment.class, (Provider) listFlashCardFragmentSubcomponentFactoryProvider).put(ListCategoriesFragment.class, (Provider) listCategoriesFragmentSubcomponentFactoryProvider).put(CreateCategoryDialog.class, (Provider) createCategoryDialogSubcomponentFactoryProvider).put(OptionFlashCardBottomFragment.class, (Provider) optionFlashCardBottomFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentFactoryProvider).put(ReviewFragment.class, (Provider) reviewFragmentSubcomponentFactoryProvider).put(ImageChooserFragment.class, (Provider) imageChooserFragmentSubcomponentFactoryProvider).put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentSubcomponentFactoryProvider).put(UpdatePrivacyPolicyFragment.class, (Provider) updatePrivacyPolicyFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Rebuilt on each call with an empty class-name map, so only class keys resolve.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Six entries; the assisted-injection screens are deliberately absent from this map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(FlashCardListViewModel.class, (Provider) flashCardListViewModelProvider).put(ListCategoriesViewModel.class, (Provider) listCategoriesViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(ReviewViewModel.class, (Provider) reviewViewModelProvider).put(ImageChooserViewModel.class, (Provider) imageChooserViewModelProvider).put(UpdatePrivacyPolicyViewModel.class, (Provider) updatePrivacyPolicyViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // Each call makes a new factory over the same six providers, so activity and fragments never
      // share a factory object.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(FlashCardActivity flashCardActivity) {
      injectFlashCardActivity(flashCardActivity);
    }

    /**
     * Both values are computed during this call from providers already set by initialize.
     */
    private FlashCardActivity injectFlashCardActivity(FlashCardActivity instance) {
      DiActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DiActivity_MembersInjector.injectVmFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Root of the graph. Its constructor wires every provider in a fixed dependency order; it then
  // serves as parent for the activity subcomponents and the five child component factories.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Lets the anonymous Provider classes in initialize pass the root to the activity factories
     * they create.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Activity factory providers; they are read by this root's map and also by both view-based
     * activity subcomponents' maps.
     */
    private Provider<ActivityBindingModule_ContributeAuthenticationActivity$app_liteRelease.AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeFlashCardActivity$app_liteRelease.FlashCardActivitySubcomponent.Factory> flashCardActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeOnboardingActivity$app_liteRelease.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

    /**
     * Module-backed and unscoped; read by the shared preferences storage and the image chooser
     * ViewModel.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Read only once, by the cached preferences binding below, so in practice a single
     * SharedPreferencesStorage is used.
     */
    private Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

    /**
     * The preferences binding every consumer asks for; it is cached, so all of them share one
     * object.
     */
    private Provider<PreferencesStorage> bindSharedPreferencesProvider;

    private Provider<NetworkRequest> provideNetworkRequestProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<AndroidConnectivityRepository> androidConnectivityRepositoryProvider;

    /**
     * The cached connectivity binding handed to the facade, the remote data sources and the
     * settings ViewModel.
     */
    private Provider<ConnectivityRepository> provideInternetInterfaceProvider;

    /**
     * Unscoped, so each consumer, ViewModel or guest-flag lookup gets its own
     * AuthenticationFacadeImpl.
     */
    private Provider<AuthenticationFacadeImpl> authenticationFacadeImplProvider;

    private Provider<CoroutineScope> provideAppScopeProvider;

    /**
     * Cached, so every AnalyticsImpl wrapper in the graph sends through the same handler.
     */
    private Provider<AnalyticsHandler> provideAnalyticsHandlerProvider;

    /**
     * Unscoped wrapper provider; each get() wraps the shared handler in a new AnalyticsImpl.
     */
    private Provider<AnalyticsImpl> analyticsImplProvider;

    /**
     * Not cached: each get() recomputes the flag through a new facade, so it reflects the facade's
     * state when a consumer is built. Read by the profile, flash-card and category source bindings
     * and by the image cache.
     */
    private Provider<Boolean> isGuestUserProvider;

    private Provider<FirebaseDatabase> provideFirebaseDatabaseProvider;

    /**
     * Not cached; read by the profile reference, deck table, category table, storage reference and
     * profile repository whenever those are built.
     */
    private Provider<String> userIdProvider;

    private Provider<DatabaseReference> provideUserProfileProvider;

    private Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<ProfileDaoFactory> provideProfileDaoFactoryProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<LocalProfileDataSource> localProfileDataSourceProvider;

    private Provider<ProfileDataSource> provideProfileDataSourceProvider;

    /**
     * Unscoped profile repository, read by the privacy, category list and settings ViewModels.
     */
    private Provider<ProfileRepository> bindProfileRepositoryProvider;

    private Provider<DatabaseReference> provideDeckTableProvider;

    private Provider<RemoteFlashCardDataSource> remoteFlashCardDataSourceProvider;

    private Provider<FlashCardsDaoFactory> provideFlashCardsDaoFactoryProvider;

    /**
     * Read by both the local flash-card source and the local category source.
     */
    private Provider<FlashCardDao> provideCardDaoProvider;

    private Provider<LocalFlashCardDataSource> localFlashCardDataSourceProvider;

    private Provider<FlashCardDataSource> provideFlashCardDataSourceProvider;

    /**
     * Unscoped IO coroutine context, shared by the local image source and the remote storage
     * bindings.
     */
    private Provider<CoroutineContext> provideIoDispatcherProvider;

    private Provider<ImageDataSource> provideLocalImageDataSourceProvider;

    private Provider<StorageReference> provideReferenceProvider;

    private Provider<FirebaseRemoteStorage> firebaseRemoteStorageProvider;

    private Provider<ImageDataSource> provideRemoteImageDataSourceProvider;

    private Provider<AndroidFileRepository> androidFileRepositoryProvider;

    /**
     * Unscoped, so the flash-card and category repositories each get their own image cache
     * repository.
     */
    private Provider<CacheImageRepository> cacheImageRepositoryProvider;

    /**
     * Unscoped flash-card repository, read by most flash-card ViewModels.
     */
    private Provider<FlashCardRepositoryImpl> flashCardRepositoryImplProvider;

    private Provider<DatabaseReference> provideCategoryTableProvider;

    private Provider<RemoteCategoryDataSource> remoteCategoryDataSourceProvider;

    private Provider<CategoryDao> provideCategoryDaoProvider;

    private Provider<LocalCategoryDataSource> localCategoryDataSourceProvider;

    private Provider<CategoryDataSource> provideCategoryDataSourceProvider;

    private Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

    /**
     * The only repository in this root that is cached.
     */
    private Provider<TestResultRepositoryImpl> testResultRepositoryImplProvider;

    private Provider<AndroidPermissionsRepository> androidPermissionsRepositoryProvider;

    private AppComponentImpl(AppModule appModuleParam) {

      // Everything is wired in the constructor, so the component is complete before create returns
      // it.
      initialize(appModuleParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Three entries, one per activity; no fragment is reachable from this root map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(AuthenticationActivity.class, (Provider) authenticationActivitySubcomponentFactoryProvider).put(FlashCardActivity.class, (Provider) flashCardActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector and map on each call; used for the application and for onboarding.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Wraps the cached handler in a new AnalyticsImpl on each call; used for field injection,
     * where a provider is not needed.
     */
    private AnalyticsImpl analyticsImpl() {
      return new AnalyticsImpl(provideAnalyticsHandlerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // Each get() returns a new activity factory, so every activity injection starts with a new
      // subcomponent.
      this.authenticationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeAuthenticationActivity$app_liteRelease.AuthenticationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ContributeAuthenticationActivity$app_liteRelease.AuthenticationActivitySubcomponent.Factory get(
            ) {
          return new AuthenticationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.flashCardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeFlashCardActivity$app_liteRelease.FlashCardActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ContributeFlashCardActivity$app_liteRelease.FlashCardActivitySubcomponent.Factory get(
            ) {
          return new FlashCardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeOnboardingActivity$app_liteRelease.OnboardingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ContributeOnboardingActivity$app_liteRelease.OnboardingActivitySubcomponent.Factory get(
            ) {
          return new OnboardingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Order matters throughout this method: each create call stores the providers it is given,
      // so a provider must be assigned before any later line passes it on, or a null would be
      // captured.
      this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(appModuleParam);
      this.sharedPreferencesStorageProvider = SharedPreferencesStorage_Factory.create(provideApplicationProvider);
      // DoubleCheck computes the module result once, on first get(), and returns that same object
      // afterwards.
      this.bindSharedPreferencesProvider = DoubleCheck.provider(AppModule_BindSharedPreferencesFactory.create(appModuleParam, sharedPreferencesStorageProvider));
      // The network request and connectivity manager are cached, so the connectivity repository
      // built from them always sees the same system objects.
      this.provideNetworkRequestProvider = DoubleCheck.provider(AppModule_ProvideNetworkRequestFactory.create(appModuleParam));
      this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam);
      this.provideConnectivityManagerProvider = DoubleCheck.provider(AppModule_ProvideConnectivityManagerFactory.create(appModuleParam, provideContextProvider));
      // Unscoped itself, but read only by the cached binding on the next line, so a single
      // instance is created in practice.
      this.androidConnectivityRepositoryProvider = AndroidConnectivityRepository_Factory.create(provideNetworkRequestProvider, provideConnectivityManagerProvider);
      this.provideInternetInterfaceProvider = DoubleCheck.provider(AppModule_ProvideInternetInterfaceFactory.create(appModuleParam, androidConnectivityRepositoryProvider));
      // A FirebaseAuth provider is created inline here and again for the user id binding below;
      // neither is cached by this component.
      this.authenticationFacadeImplProvider = AuthenticationFacadeImpl_Factory.create(AuthenticationModule_ProvideFirebaseAuthFactory.create(), bindSharedPreferencesProvider, provideInternetInterfaceProvider);
      // The app coroutine scope is cached, so the analytics handler built from it runs in one
      // scope for the component's lifetime.
      this.provideAppScopeProvider = DoubleCheck.provider(AppModule_ProvideAppScopeFactory.create(appModuleParam));
      this.provideAnalyticsHandlerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsHandlerFactory.create(appModuleParam, provideContextProvider, provideAppScopeProvider));
      this.analyticsImplProvider = AnalyticsImpl_Factory.create(provideAnalyticsHandlerProvider);
      // The cast lets the implementation-type facade provider stand in where a provider of the
      // facade interface is expected.
      this.isGuestUserProvider = AuthenticationModule_IsGuestUserFactory.create((Provider) authenticationFacadeImplProvider);
      // Cached database handle, shared by the profile reference and both table bindings.
      this.provideFirebaseDatabaseProvider = DoubleCheck.provider(AppModule_ProvideFirebaseDatabaseFactory.create(appModuleParam));
      // Derived from FirebaseAuth and preferences each time it is requested, since nothing caches
      // it.
      this.userIdProvider = AppModule_UserIdFactory.create(appModuleParam, AuthenticationModule_ProvideFirebaseAuthFactory.create(), bindSharedPreferencesProvider);
      // The profile reference depends on the current user id, resolved when the remote profile
      // source is built.
      this.provideUserProfileProvider = ProfileDataModule_ProvideUserProfileFactory.create(provideFirebaseDatabaseProvider, userIdProvider);
      // The remote profile source also reads preferences and connectivity, both cached.
      this.remoteProfileDataSourceProvider = RemoteProfileDataSource_Factory.create(provideUserProfileProvider, bindSharedPreferencesProvider, provideInternetInterfaceProvider);
      // Both DAO factories below share the one database instance this provider caches.
      this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(appModuleParam, provideContextProvider));
      this.provideProfileDaoFactoryProvider = AppModule_ProvideProfileDaoFactoryFactory.create(appModuleParam, provideAppDatabaseProvider);
      // Unscoped: each get() asks the DAO factory again over the cached database.
      this.provideProfileDaoProvider = ProfileDataModule_ProvideProfileDaoFactory.create(provideProfileDaoFactoryProvider);
      this.localProfileDataSourceProvider = LocalProfileDataSource_Factory.create(provideProfileDaoProvider, bindSharedPreferencesProvider);
      // Both candidate sources are passed as providers, together with the guest flag; the choice
      // between remote and local is made in the module method, not here.
      this.provideProfileDataSourceProvider = ProfileDataModule_ProvideProfileDataSourceFactory.create(isGuestUserProvider, remoteProfileDataSourceProvider, localProfileDataSourceProvider);
      // The repository reads the chosen source, preferences, user id and guest flag, all resolved
      // per build.
      this.bindProfileRepositoryProvider = ProfileDataModule_BindProfileRepositoryFactory.create(provideProfileDataSourceProvider, bindSharedPreferencesProvider, userIdProvider, isGuestUserProvider);
      // The deck table reference depends on the database handle and the current user id.
      this.provideDeckTableProvider = FlashCardDataModule_ProvideDeckTableFactory.create(provideFirebaseDatabaseProvider, userIdProvider);
      this.remoteFlashCardDataSourceProvider = RemoteFlashCardDataSource_Factory.create(provideDeckTableProvider, provideInternetInterfaceProvider);
      this.provideFlashCardsDaoFactoryProvider = AppModule_ProvideFlashCardsDaoFactoryFactory.create(appModuleParam, provideAppDatabaseProvider);
      // The card DAO comes from the flash-card DAO factory over the cached database.
      this.provideCardDaoProvider = FlashCardDataModule_ProvideCardDaoFactory.create(provideFlashCardsDaoFactoryProvider);
      this.localFlashCardDataSourceProvider = LocalFlashCardDataSource_Factory.create(provideCardDaoProvider);
      // As with profiles, both candidates and the guest flag go to the module method, which picks
      // the flash-card source.
      this.provideFlashCardDataSourceProvider = FlashCardDataModule_ProvideFlashCardDataSourceFactory.create(isGuestUserProvider, remoteFlashCardDataSourceProvider, localFlashCardDataSourceProvider);
      this.provideIoDispatcherProvider = AppModule_ProvideIoDispatcherFactory.create(appModuleParam);
      // The local image source needs only the IO coroutine context.
      this.provideLocalImageDataSourceProvider = ImageDataModule_ProvideLocalImageDataSourceFactory.create(provideIoDispatcherProvider);
      // The storage reference is built from a storage root provider and the current user id.
      this.provideReferenceProvider = RemoteStorageModule_ProvideReferenceFactory.create(RemoteStorageModule_ProvideStorageFactory.create(), userIdProvider);
      this.firebaseRemoteStorageProvider = FirebaseRemoteStorage_Factory.create(provideReferenceProvider, provideIoDispatcherProvider);
      // The cast lets FirebaseRemoteStorage stand in where the remote storage type is expected.
      this.provideRemoteImageDataSourceProvider = ImageDataModule_ProvideRemoteImageDataSourceFactory.create((Provider) firebaseRemoteStorageProvider);
      this.androidFileRepositoryProvider = AndroidFileRepository_Factory.create(provideContextProvider);
      // Combines local and remote image sources, the file repository and the guest flag; it is
      // unscoped.
      this.cacheImageRepositoryProvider = CacheImageRepository_Factory.create(provideLocalImageDataSourceProvider, provideRemoteImageDataSourceProvider, (Provider) androidFileRepositoryProvider, isGuestUserProvider);
      // The flash-card repository joins the selected source with a new image cache repository on
      // each get().
      this.flashCardRepositoryImplProvider = FlashCardRepositoryImpl_Factory.create(provideFlashCardDataSourceProvider, (Provider) cacheImageRepositoryProvider);
      // The category table reference depends on the database handle and the current user id.
      this.provideCategoryTableProvider = FlashCardDataModule_ProvideCategoryTableFactory.create(provideFirebaseDatabaseProvider, userIdProvider);
      this.remoteCategoryDataSourceProvider = RemoteCategoryDataSource_Factory.create(provideCategoryTableProvider, provideInternetInterfaceProvider);
      // Comes from the same DAO factory as the card DAO.
      this.provideCategoryDaoProvider = FlashCardDataModule_ProvideCategoryDaoFactory.create(provideFlashCardsDaoFactoryProvider);
      // The local category source needs both the card DAO and the category DAO.
      this.localCategoryDataSourceProvider = LocalCategoryDataSource_Factory.create(provideCardDaoProvider, provideCategoryDaoProvider);
      // Guest flag plus both candidate sources, handed to the module method that selects one.
      this.provideCategoryDataSourceProvider = FlashCardDataModule_ProvideCategoryDataSourceFactory.create(isGuestUserProvider, remoteCategoryDataSourceProvider, localCategoryDataSourceProvider);
      // Like the flash-card repository, this takes a new image cache repository on each get().
      this.categoryRepositoryImplProvider = CategoryRepositoryImpl_Factory.create(provideCategoryDataSourceProvider, (Provider) cacheImageRepositoryProvider);
      // Cached, so the quiz writes and review reads go through the same instance.
      this.testResultRepositoryImplProvider = DoubleCheck.provider(TestResultRepositoryImpl_Factory.create(bindSharedPreferencesProvider));
      // The permission mapper provider takes no inputs and is cast to the mapper type the
      // repository expects.
      this.androidPermissionsRepositoryProvider = AndroidPermissionsRepository_Factory.create(bindSharedPreferencesProvider, (Provider) UiPermissionMapper_Factory.create());
    }

    @Override
    public void inject(MainApplication mainApplication) {
      // Delegates to the private injector; the returned instance is not used.
      injectMainApplication(mainApplication);
    }

    @Override
    public FlashCardDataComponent.Factory flashCardDataComponentFactory() {
      // Each call returns a new factory holding the root, so child components created from it all
      // share this root.
      return new FlashCardDataComponentFactory(appComponentImpl);
    }

    @Override
    public AuthenticationComponent.Factory authenticationComponentFactory() {
      return new AuthenticationComponentFactory(appComponentImpl);
    }

    @Override
    public ProfileDataComponent.Factory profileDataComponentFactory() {
      return new ProfileDataComponentFactory(appComponentImpl);
    }

    @Override
    public AnalyticsDataComponent.Factory analyticsDataComponentFactory() {
      return new AnalyticsDataComponentFactory(appComponentImpl);
    }

    @Override
    public ImageDataComponent.Factory imageDataComponentFactory() {
      return new ImageDataComponentFactory(appComponentImpl);
    }

    private MainApplication injectMainApplication(MainApplication instance) {
      // The application gets only the root injector, whose three entries cover the activities;
      // fragments resolve through their own activity's injector instead.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
