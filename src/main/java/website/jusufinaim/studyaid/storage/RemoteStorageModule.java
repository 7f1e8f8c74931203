/*
 * Declares the injection bindings for remote storage. Requests for RemoteStorage are served by
 * FirebaseRemoteStorage. A StorageReference is built from the FirebaseStorage singleton and a
 * String userId, which the graph must supply.
 */
package website.jusufinaim.studyaid.storage;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import dagger.Binds;
import dagger.Provides;

import website.jusufinaim.data.image.boundary.RemoteStorage;

@dagger.Module
public abstract class RemoteStorageModule
{
    @Binds
    public abstract RemoteStorage bindRemoteStorage(FirebaseRemoteStorage firebaseRemoteStorage);

    @Provides
    public static FirebaseStorage provideStorage()
    {
        return FirebaseStorage.getInstance();
    }

    @Provides
    public static StorageReference provideReference(FirebaseStorage storage, String userId)
    {
        return getUserReference(storage, userId);
    }

    private static StorageReference getUserReference(FirebaseStorage storage, String userId)
    {
        // For userId "abc", the result points at "abc" directly under the bucket root.
        return storage.getReference().child(userId);
    }
}
