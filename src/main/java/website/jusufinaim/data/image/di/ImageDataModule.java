/*
 * Dagger module that wires the image layer. It maps the ImageRepository and FileRepository
 * interfaces to their cache- and Android-backed implementations. It also supplies two
 * ImageDataSource bindings, kept apart by the RemoteDataSource and LocalDataSource qualifiers.
 * Code that injects ImageDataSource must name one of these qualifiers.
 */
package website.jusufinaim.data.image.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import kotlin.coroutines.CoroutineContext;

import website.jusufinaim.data.image.di.qulifier.LocalDataSource;
import website.jusufinaim.data.image.di.qulifier.RemoteDataSource;
import website.jusufinaim.data.image.boundary.RemoteStorage;
import website.jusufinaim.data.image.repository.AndroidFileRepository;
import website.jusufinaim.data.image.repository.CacheImageRepository;
import website.jusufinaim.data.image.source.local.LocalImageDataSource;
import website.jusufinaim.data.image.source.remote.RemoteImageDataSource;
import website.jusufinaim.domain.flashcard.repository.FileRepository;
import website.jusufinaim.domain.image.repository.ImageRepository;
import website.jusufinaim.domain.image.source.ImageDataSource;

@Module
public abstract class ImageDataModule {
    @Binds
    public abstract ImageRepository bindCacheImageRepository(CacheImageRepository imageRepository);

    /**
     * The qualifier separates this binding from the local one below, since both have the same
     * return type.
     */
    @Provides
    @RemoteDataSource
    public static ImageDataSource provideRemoteImageDataSource(RemoteStorage remoteStorage) {
        return new RemoteImageDataSource(remoteStorage);
    }

    /**
     * Builds the local source on the CoroutineContext that the graph supplies for this parameter.
     */
    @Provides
    @LocalDataSource
    public static ImageDataSource provideLocalImageDataSource(CoroutineContext ioDispatcher) {
        return new LocalImageDataSource(ioDispatcher);
    }

    /**
     * Any request for FileRepository is satisfied by AndroidFileRepository.
     */
    @Binds
    public abstract FileRepository bindFileRepository(AndroidFileRepository androidFileRepository);
}
