package website.jusufinaim.data.profile.di

import com.google.firebase.database.FirebaseDatabase
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ProfileDataModule::class
    ]
)
/**
 * userId is bound as a plain unqualified String, so any other unqualified String binding in this
 * graph would clash with it.
 */
interface ProfileDataComponent {

    /**
     * This factory is used to bind a user id and a [FirebaseDatabase] instance to the dependency graph.
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Creates an instance of [ProfileDataComponent].
         *
         * @param userId The [String] instance.
         * @param firebaseDatabase The [FirebaseDatabase] instance.
         * @return The created [ProfileDataComponent].
         */
        fun create(@BindsInstance userId: String, @BindsInstance firebaseDatabase: FirebaseDatabase): ProfileDataComponent
    }
}
