/*
 * Declares a Dagger subcomponent built from ImageDataModule. Its factory binds the context, remote
 * storage, IO coroutine context and guest-user flag as instances, so module providers can inject
 * them directly.
 */
package website.jusufinaim.data.image.di

import android.content.Context
import dagger.BindsInstance
import dagger.Subcomponent
import kotlin.coroutines.CoroutineContext
import website.jusufinaim.data.image.boundary.RemoteStorage

@Subcomponent(
    modules = [ImageDataModule::class]
)
interface ImageDataComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(
            @BindsInstance context: Context,
            @BindsInstance remoteStorage: RemoteStorage,
            @BindsInstance ioDispatcher: CoroutineContext,
            @BindsInstance isGuestUser: Boolean
        ): ImageDataComponent
    }
}
