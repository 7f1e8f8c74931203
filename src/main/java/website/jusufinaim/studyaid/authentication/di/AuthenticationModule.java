/*
 * Declares the injection bindings for sign-in: the facade interface resolves to its
 * implementation, FirebaseAuth comes from the SDK's getInstance accessor, and a guest flag is read
 * from the facade.
 */
package website.jusufinaim.studyaid.authentication.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.Binds;
import dagger.Provides;

import website.jusufinaim.studyaid.authentication.AuthenticationFacade;
import website.jusufinaim.studyaid.authentication.AuthenticationFacadeImpl;

@dagger.Module
public abstract class AuthenticationModule {
    @Binds
    public abstract AuthenticationFacade bindAuthFacade (AuthenticationFacadeImpl authFacade);

    @Provides
    public static FirebaseAuth provideFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    /**
     * Any unqualified Boolean injected from this graph resolves here, and it holds the facade's
     * answer at the moment of injection.
     */
    @Provides
    public static Boolean isGuestUser(AuthenticationFacade facade) {
        return facade.isGuestUser();
    }
}
