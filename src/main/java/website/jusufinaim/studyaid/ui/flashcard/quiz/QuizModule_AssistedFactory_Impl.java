/*
 * Implements QuizModule.AssistedFactory by forwarding create(categoryId) to QuizViewModel_Factory,
 * which adds the injected dependencies to the category id.
 */
package website.jusufinaim.studyaid.ui.flashcard.quiz;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QuizModule_AssistedFactory_Impl implements QuizModule.AssistedFactory {
  private final QuizViewModel_Factory delegateFactory;

  QuizModule_AssistedFactory_Impl(QuizViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuizViewModel create(long categoryId) {
    return delegateFactory.get(categoryId);
  }

  public static Provider<QuizModule.AssistedFactory> create(QuizViewModel_Factory delegateFactory) {
    // Wraps one instance in a Provider, so every get() returns the same factory object.
    return InstanceFactory.create(new QuizModule_AssistedFactory_Impl(delegateFactory));
  }
}
