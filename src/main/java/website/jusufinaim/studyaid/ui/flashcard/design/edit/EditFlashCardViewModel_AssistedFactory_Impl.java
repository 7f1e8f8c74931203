/*
 * Implements EditFlashCardViewModel.AssistedFactory by forwarding both runtime ids to
 * EditFlashCardViewModel_Factory.get, which adds the injected dependencies.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.edit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditFlashCardViewModel_AssistedFactory_Impl implements EditFlashCardViewModel.AssistedFactory {
  private final EditFlashCardViewModel_Factory delegateFactory;

  EditFlashCardViewModel_AssistedFactory_Impl(EditFlashCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditFlashCardViewModel create(long categoryId, long flashCardId) {
    return delegateFactory.get(categoryId, flashCardId);
  }

  /**
   * Wraps one implementation in an InstanceFactory, so each get() on the Provider returns that
   * same object.
   */
  public static Provider<EditFlashCardViewModel.AssistedFactory> create(
      EditFlashCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditFlashCardViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
