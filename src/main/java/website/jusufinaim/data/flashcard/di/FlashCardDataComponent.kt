/*
 * Dagger subcomponent whose graph comes from FlashCardDataModule; callers build it only through
 * the nested factory, which turns a context, a Firebase database, a guest-user flag and a
 * connectivity repository into bindings.
 */
package website.jusufinaim.data.flashcard.di

import android.content.Context

import com.google.firebase.database.FirebaseDatabase

import dagger.BindsInstance
import dagger.Subcomponent

import website.jusufinaim.domain.common.ConnectivityRepository

@Subcomponent(modules = [FlashCardDataModule::class])
interface FlashCardDataComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each argument is bound as-is; the Boolean carries no qualifier, so it takes the plain
         * Boolean binding for this graph.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance firebaseDatabase: FirebaseDatabase,
            @BindsInstance isGuestUser: Boolean,
            @BindsInstance connectivityRepository: ConnectivityRepository
        ): FlashCardDataComponent
    }
}
