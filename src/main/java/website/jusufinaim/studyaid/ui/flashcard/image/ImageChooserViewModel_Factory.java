/*
 * Supplies ImageChooserViewModel through Dagger's Factory interface, because it needs no runtime
 * arguments. get reads an Analytics and an Application from their Providers and passes them to
 * newInstance, which calls the constructor.
 */
package website.jusufinaim.studyaid.ui.flashcard.image;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.analytics.Analytics;

public final class ImageChooserViewModel_Factory implements Factory<ImageChooserViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Application> applicationProvider;

  public ImageChooserViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Application> applicationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageChooserViewModel get() {
    // Every get builds a new view model. Whether the Analytics or the Application is shared
    // depends on how those providers are bound.
    return newInstance(analyticsProvider.get(), applicationProvider.get());
  }

  public static ImageChooserViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Application> applicationProvider) {
    return new ImageChooserViewModel_Factory(analyticsProvider, applicationProvider);
  }

  /**
   * The constructor takes analytics before application, the reverse of neither field order nor
   * convention, so keep this order when editing.
   */
  public static ImageChooserViewModel newInstance(Analytics analytics, Application application) {
    return new ImageChooserViewModel(analytics, application);
  }
}
