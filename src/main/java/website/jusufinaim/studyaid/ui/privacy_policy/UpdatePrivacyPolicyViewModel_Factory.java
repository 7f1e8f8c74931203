/*
 * Creates UpdatePrivacyPolicyViewModel instances from a ProfileRepository provider. create returns
 * a factory that wraps the provider. Each get call reads the provider and passes the repository to
 * the static newInstance, which runs the constructor, so every call returns a new view model.
 */
package website.jusufinaim.studyaid.ui.privacy_policy;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.profile.repository.ProfileRepository;

public final class UpdatePrivacyPolicyViewModel_Factory implements Factory<UpdatePrivacyPolicyViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdatePrivacyPolicyViewModel_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdatePrivacyPolicyViewModel get() {
    // The provider is read only on each get, so building this factory does not create a
    // repository.
    return newInstance(profileRepositoryProvider.get());
  }

  public static UpdatePrivacyPolicyViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdatePrivacyPolicyViewModel_Factory(profileRepositoryProvider);
  }

  public static UpdatePrivacyPolicyViewModel newInstance(ProfileRepository profileRepository) {
    return new UpdatePrivacyPolicyViewModel(profileRepository);
  }
}
