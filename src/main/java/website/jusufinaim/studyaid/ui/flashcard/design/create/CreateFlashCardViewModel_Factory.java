/*
 * Builds CreateFlashCardViewModel instances that combine injected dependencies with a categoryId
 * chosen at runtime. On each call, get pulls a value from each of its three Providers and passes
 * them, together with the categoryId, to newInstance, which calls the constructor. The class
 * cannot implement Factory, because its get takes an argument. Callers reach it through the
 * assisted factory implementation in this package.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.create;

import javax.inject.Provider;

import website.jusufinaim.data.permission.repository.PermissionsRepository;
import website.jusufinaim.domain.analytics.Analytics;
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository;

public final class CreateFlashCardViewModel_Factory {
  private final Provider<FlashCardRepository> repositoryProvider;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreateFlashCardViewModel_Factory(Provider<FlashCardRepository> repositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public CreateFlashCardViewModel get(long categoryId) {
    // Argument order must match the constructor, with categoryId third, between the permissions
    // repository and analytics. Every call builds a new view model, and nothing is cached here.
    return newInstance(repositoryProvider.get(), permissionsRepositoryProvider.get(), categoryId, analyticsProvider.get());
  }

  public static CreateFlashCardViewModel_Factory create(
      Provider<FlashCardRepository> repositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreateFlashCardViewModel_Factory(repositoryProvider, permissionsRepositoryProvider, analyticsProvider);
  }

  /**
   * Being static lets callers that already hold the dependencies build the view model without
   * going through Providers.
   */
  public static CreateFlashCardViewModel newInstance(FlashCardRepository repository,
      PermissionsRepository permissionsRepository, long categoryId, Analytics analytics) {
    return new CreateFlashCardViewModel(repository, permissionsRepository, categoryId, analytics);
  }
}
