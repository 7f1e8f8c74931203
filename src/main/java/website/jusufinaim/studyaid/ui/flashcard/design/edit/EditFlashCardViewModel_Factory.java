/*
 * Builds EditFlashCardViewModel instances from injected dependencies plus two ids chosen at
 * runtime. On each call, get pulls one value from each of its three Providers and passes them,
 * together with categoryId and flashCardId, to newInstance, which calls the constructor. The class
 * cannot implement Factory, because its get takes arguments. Callers reach it through the assisted
 * factory in this package.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.edit;

import javax.inject.Provider;

import website.jusufinaim.data.permission.repository.PermissionsRepository;
import website.jusufinaim.domain.analytics.Analytics;
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository;

public final class EditFlashCardViewModel_Factory {
  private final Provider<FlashCardRepository> repositoryProvider;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public EditFlashCardViewModel_Factory(Provider<FlashCardRepository> repositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public EditFlashCardViewModel get(long categoryId, long flashCardId) {
    // Order must match the constructor: repository, permissions repository, categoryId,
    // flashCardId, then analytics. Because both ids are long, the compiler would not catch a swap.
    // Each call creates a new view model.
    return newInstance(repositoryProvider.get(), permissionsRepositoryProvider.get(), categoryId, flashCardId, analyticsProvider.get());
  }

  public static EditFlashCardViewModel_Factory create(Provider<FlashCardRepository> repositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new EditFlashCardViewModel_Factory(repositoryProvider, permissionsRepositoryProvider, analyticsProvider);
  }

  /**
   * Being static lets callers that already hold the dependencies build the view model without
   * Providers.
   */
  public static EditFlashCardViewModel newInstance(FlashCardRepository repository,
      PermissionsRepository permissionsRepository, long categoryId, long flashCardId,
      Analytics analytics) {
    return new EditFlashCardViewModel(repository, permissionsRepository, categoryId, flashCardId, analytics);
  }
}
