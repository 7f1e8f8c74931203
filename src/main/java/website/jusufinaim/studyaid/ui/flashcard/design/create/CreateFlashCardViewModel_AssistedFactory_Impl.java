/*
 * Implements CreateFlashCardViewModel.AssistedFactory by forwarding the caller's categoryId to
 * CreateFlashCardViewModel_Factory.get, which supplies the injected dependencies.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.create;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateFlashCardViewModel_AssistedFactory_Impl implements CreateFlashCardViewModel.AssistedFactory {
  private final CreateFlashCardViewModel_Factory delegateFactory;

  CreateFlashCardViewModel_AssistedFactory_Impl(CreateFlashCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateFlashCardViewModel create(long categoryId) {
    return delegateFactory.get(categoryId);
  }

  /**
   * Wraps a single implementation in an InstanceFactory, so every get() on the returned Provider
   * yields that same object.
   */
  public static Provider<CreateFlashCardViewModel.AssistedFactory> create(
      CreateFlashCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateFlashCardViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
