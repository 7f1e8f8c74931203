/*
 * Builds ResultViewModel objects from values given at call time instead of injected providers. get
 * only forwards to the static newInstance, which calls the constructor, so each call returns a new
 * view model and nothing is cached.
 */
package website.jusufinaim.studyaid.ui.flashcard.result;

public final class ResultViewModel_Factory {
  public ResultViewModel_Factory() {

  }

  public ResultViewModel get(long categoryId, String categoryName, int score,
      int questions) {
    return newInstance(categoryId, categoryName, score, questions);
  }

  public static ResultViewModel_Factory create() {
    return new ResultViewModel_Factory();
  }

  public static ResultViewModel newInstance(long categoryId, String categoryName, int score,
      int questions) {
    return new ResultViewModel(categoryId, categoryName, score, questions);
  }
}
