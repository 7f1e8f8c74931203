package website.jusufinaim.data.profile.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import dagger.Provides;

import website.jusufinaim.data.profile.boundary.ProfileDao;
import website.jusufinaim.data.profile.boundary.ProfileDaoFactory;
import website.jusufinaim.data.profile.boundary.TableDefinition;
import website.jusufinaim.data.profile.repository.ProfileRepositoryImpl;
import website.jusufinaim.data.profile.source.LocalProfileDataSource;
import website.jusufinaim.data.profile.source.RemoteProfileDataSource;
import website.jusufinaim.domain.common.PreferencesStorage;
import website.jusufinaim.domain.profile.repository.ProfileRepository;
import website.jusufinaim.domain.profile.source.ProfileDataSource;

@dagger.Module
public abstract class ProfileDataModule {

    /**
     * Returns an instance of Profile DAO.
     *
     * @param profileDaoFactory Profile Database Dao Creation Factory.
     * @return the {@link ProfileDao} being consumed by associated method's parameter being annotated with @Provide or @Binds.
     */
    @Provides
    public static ProfileDao provideProfileDao(ProfileDaoFactory profileDaoFactory) {
        // Whatever ProfileDaoFactory returns is injected as ProfileDao.
        return profileDaoFactory.provideProfileDao();
    }

    /**
     * Returns an instance of Profile Repository.
     *
     * @param profileDataSource Proper profile data source linked to register or login user - either remote or local.
     * @param preferencesStorage Shared preferences instance.
     * @param userId ID of the current user.
     * @param isGuestUser True if the user is logged in as a guest.
     * @return the {@link ProfileRepository} being consumed by associated method's parameter being annotated with @Provide or @Binds.
     */
    @Provides
    public static ProfileRepository bindProfileRepository(ProfileDataSource profileDataSource, PreferencesStorage preferencesStorage,
                                                          String userId, boolean isGuestUser) {

        // isGuestUser here and isGuest below are the same unqualified boolean binding, so the
        // repository's flag matches the chosen data source.
        return new ProfileRepositoryImpl(profileDataSource, preferencesStorage, userId, isGuestUser);
    }

    /** Returns a user specific node from the database. **/
    @Provides
    @TableUser
    public static DatabaseReference provideUserProfile(FirebaseDatabase firebaseDatabase, String userId) {

        // The profile node lives at userId/profile, under a top-level key equal to the user ID.
        return firebaseDatabase.getReference(userId).child(TableDefinition.PROFILE);
    }

    /**
     * Created so that {@link ProfileRepository} could be created with correct dependencies.
     *
     * @param isGuest True if the logged in user is guest.
     * @param remoteProfileDataSource Remote profile data source.
     * @param localProfileDataSource Local profile data source.
     * @return Proper class instance based on the logged in user (guest or registered).
     */
    @Provides
    public static ProfileDataSource provideProfileDataSource(boolean isGuest, RemoteProfileDataSource remoteProfileDataSource, LocalProfileDataSource localProfileDataSource) {

        // Guests get the local source, registered users the remote one; both are still constructed
        // because both are parameters.
        return isGuest ? localProfileDataSource: remoteProfileDataSource;
    }
}
