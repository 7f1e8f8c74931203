/*
 * Dagger module that wires the flash-card data layer. DAOs are taken from a FlashCardsDaoFactory,
 * and two Firebase DatabaseReferences are built per user under a shared flash-cards node. The
 * repository interfaces are bound to their implementations, and a boolean guest flag picks the
 * local or remote data source for categories and cards. The user id String and the guest boolean
 * are injected from bindings that the component must also provide. The static providers and the
 * abstract bindings are read by Dagger and never called directly by app code.
 */
package website.jusufinaim.data.flashcard.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import website.jusufinaim.data.flashcard.boundary.CategoryDao;
import website.jusufinaim.data.flashcard.boundary.FlashCardDao;
import website.jusufinaim.data.flashcard.boundary.FlashCardsDaoFactory;
import website.jusufinaim.data.flashcard.repository.CategoryRepositoryImpl;
import website.jusufinaim.data.flashcard.repository.FlashCardRepositoryImpl;
import website.jusufinaim.data.flashcard.repository.TableDefinition;
import website.jusufinaim.data.flashcard.repository.TestResultRepositoryImpl;
import website.jusufinaim.data.flashcard.source.local.LocalCategoryDataSource;
import website.jusufinaim.data.flashcard.source.local.LocalFlashCardDataSource;
import website.jusufinaim.data.flashcard.source.remote.RemoteCategoryDataSource;
import website.jusufinaim.data.flashcard.source.remote.RemoteFlashCardDataSource;
import website.jusufinaim.domain.flashcard.repository.CategoryRepository;
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository;
import website.jusufinaim.domain.flashcard.repository.TestResultRepository;
import website.jusufinaim.domain.flashcard.source.CategoryDataSource;
import website.jusufinaim.domain.flashcard.source.FlashCardDataSource;

@Module
public abstract class FlashCardDataModule {

    @Provides
    public static CategoryDao provideCategoryDao(FlashCardsDaoFactory factory) {
        return factory.provideCategoryDao();
    }

    @Provides
    public static FlashCardDao provideCardDao(FlashCardsDaoFactory factory) {
        return factory.provideFlashCardDao();
    }

    @Provides
    @TableCategory
    public static DatabaseReference provideCategoryTable(FirebaseDatabase db, String userId) {
        return provideTable(db, userId, TableDefinition.COLUMN_CATEGORY);
    }

    @Provides
    @TableCard
    public static DatabaseReference provideDeckTable(FirebaseDatabase db, String userId) {
        return provideTable(db, userId, TableDefinition.COLUMN_DECK);
    }

    // Tables live under <userId>/flash_cards/<tableName>
    private static DatabaseReference provideTable(FirebaseDatabase db, String userId,
                                                  String tableName) {
        // Each child call descends one level from the user's root key, so user "u1" and user "u2"
        // get disjoint subtrees built from the same two constant names.
        return db.getReference(userId).child(TableDefinition.FLASH_CARDS_TABLE_NAME).child(tableName);
    }

    /**
     * Lets injection points that ask for the domain interface receive the data-layer
     * implementation with no provider body.
     */
    @Binds
    public abstract CategoryRepository bindCategoryRepository(CategoryRepositoryImpl categoryRepository);

    @Binds
    public abstract FlashCardRepository bindFlashCardRepository(FlashCardRepositoryImpl flashCardRepository);

    @Binds
    public abstract TestResultRepository bindTestResultRepository(TestResultRepositoryImpl testResultRepository);

    /**
     * Dagger must build both sources to call this method, but only one is returned: a guest flag
     * of true yields the local source and false yields the remote one.
     */
    @Provides
    public static CategoryDataSource provideCategoryDataSource(boolean isGuestUser,
                                                               RemoteCategoryDataSource remoteDataSource,
                                                               LocalCategoryDataSource localDataSource) {
        return isGuestUser ? localDataSource : remoteDataSource;
    }

    /**
     * Uses the same flag rule as the category source, so a guest keeps categories and cards in the
     * same local store.
     */
    @Provides
    public static FlashCardDataSource provideFlashCardDataSource(boolean isGuestUser,
                                                                 RemoteFlashCardDataSource remoteDataSource,
                                                                 LocalFlashCardDataSource localDataSource) {
        return isGuestUser ? localDataSource : remoteDataSource;
    }
}
