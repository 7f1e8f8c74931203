/*
 * Dagger module that binds AnalyticsImpl as the Analytics implementation wherever Analytics is
 * injected.
 */
package website.jusufinaim.data.analytics

import dagger.Binds
import dagger.Module
import website.jusufinaim.domain.analytics.Analytics

@Module
abstract class AnalyticsDataModule {

    @Binds
    internal abstract fun bindAnalytics(analyticsImpl: AnalyticsImpl): Analytics
}
