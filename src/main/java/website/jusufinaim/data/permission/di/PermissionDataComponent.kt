package website.jusufinaim.data.permission.di

import dagger.BindsInstance
import dagger.Subcomponent
import website.jusufinaim.domain.common.PreferencesStorage

@Subcomponent(
    modules = [
        PermissionDataModule::class
    ]
)
/**
 * Subcomponent that receives PreferencesStorage only through its factory, so PermissionDataModule
 * bindings use the instance passed at creation.
 */
interface PermissionDataComponent {

    /**
     * This factory is used to bind a [PreferencesStorage] instance to the dependency graph.
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Creates an instance of [PermissionDataComponent].
         *
         * @param preferencesStorage The [PreferencesStorage] instance.
         * @return The created [PermissionDataComponent].
         */
        fun create(@BindsInstance preferencesStorage: PreferencesStorage):PermissionDataComponent
    }
}
