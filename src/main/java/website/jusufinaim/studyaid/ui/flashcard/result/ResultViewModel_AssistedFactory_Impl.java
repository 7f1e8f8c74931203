/*
 * Implements ResultViewModel.AssistedFactory by passing the category id, category name, score and
 * question count to ResultViewModel_Factory.get, which builds a new view model on each call. The
 * static create wraps one implementation in an InstanceFactory, so that provider always returns
 * the same factory object.
 */
package website.jusufinaim.studyaid.ui.flashcard.result;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ResultViewModel_AssistedFactory_Impl implements ResultViewModel.AssistedFactory {
  private final ResultViewModel_Factory delegateFactory;

  ResultViewModel_AssistedFactory_Impl(ResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ResultViewModel create(long categoryId, String categoryName, int score, int questions) {
    return delegateFactory.get(categoryId, categoryName, score, questions);
  }

  public static Provider<ResultViewModel.AssistedFactory> create(
      ResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ResultViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
