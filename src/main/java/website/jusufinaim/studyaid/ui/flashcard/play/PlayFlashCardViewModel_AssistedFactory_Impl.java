/*
 * Implements PlayFlashCardViewModel.AssistedFactory by forwarding create(categoryId) to
 * PlayFlashCardViewModel_Factory. That factory supplies the injected dependencies, and the caller
 * supplies only the category id.
 */
package website.jusufinaim.studyaid.ui.flashcard.play;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlayFlashCardViewModel_AssistedFactory_Impl implements PlayFlashCardViewModel.AssistedFactory {
  private final PlayFlashCardViewModel_Factory delegateFactory;

  PlayFlashCardViewModel_AssistedFactory_Impl(PlayFlashCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayFlashCardViewModel create(long categoryId) {
    return delegateFactory.get(categoryId);
  }

  /**
   * Wraps one instance in a Provider, so every get() returns the same factory object.
   */
  public static Provider<PlayFlashCardViewModel.AssistedFactory> create(PlayFlashCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlayFlashCardViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
