/*
 * Dagger subcomponent built from AnalyticsDataModule, whose factory takes an AnalyticsHandler
 * instance and makes it injectable.
 */
package website.jusufinaim.data.analytics

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [AnalyticsDataModule::class])
interface AnalyticsDataComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance analyticsHandler: AnalyticsHandler): AnalyticsDataComponent
    }
}
