/*
 * Supplies the application-level bindings: Android context, the Room database, Firebase services,
 * preferences, connectivity, a coroutine scope and an IO dispatcher. Most are @Singleton and
 * shared across the whole app graph. The Room database is returned under both data-layer DAO
 * factory types, and interface types such as preferences and connectivity are mapped to their
 * Android-backed classes.
 */
package website.jusufinaim.studyaid.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import website.jusufinaim.data.analytics.AnalyticsHandler
import website.jusufinaim.data.flashcard.boundary.FlashCardsDaoFactory
import website.jusufinaim.data.profile.boundary.ProfileDaoFactory
import website.jusufinaim.domain.common.ConnectivityRepository
import website.jusufinaim.domain.common.PreferencesStorage
import website.jusufinaim.studyaid.analytics.FirebaseAnalyticsHandler
import website.jusufinaim.studyaid.db.AppDatabase
import website.jusufinaim.studyaid.db.DatabaseConstants
import website.jusufinaim.studyaid.db.MigrationToVersion2
import website.jusufinaim.studyaid.db.MigrationToVersion3
import website.jusufinaim.studyaid.db.MigrationToVersion4
import website.jusufinaim.studyaid.preferences.SharedPreferencesStorage
import website.jusufinaim.studyaid.repository.AndroidConnectivityRepository

@Module
class AppModule(private val application: Application) {

  @Provides
  fun provideApplication(): Application = application

  @Provides
  fun provideContext(): Context = application.applicationContext

  /**
   * Pinned to one fixed URL instead of the default instance from the Firebase configuration.
   */
  @Provides
  @Singleton
  fun provideFirebaseDatabase(): FirebaseDatabase {
    return FirebaseDatabase.getInstance(
      "https://studyaid-database.example"
    )
  }

  @Provides
  @Singleton
  fun bindSharedPreferences(sharedPreferencesStorage: SharedPreferencesStorage): PreferencesStorage {
    return sharedPreferencesStorage
  }

  /**
   * Unscoped, so it is worked out on every injection: the signed-in user's uid first, then the
   * stored id, and when both are null a new random UUID each time, which this method does not
   * save.
   */
  @Provides
  fun userId(auth: FirebaseAuth, preferencesStorage: PreferencesStorage): String =
    auth.currentUser?.uid
      ?: preferencesStorage.userId
      ?: UUID.randomUUID().toString()


  /**
   * One database for the whole app, so every DAO shares its connections and change tracking.
   */
  @Provides
  @Singleton
  fun provideAppDatabase(context: Context): AppDatabase {
    // Migrations run in order for older installs; an upgrade path with no matching migration makes
    // Room fail to open the database.
    return Room.databaseBuilder(context, AppDatabase::class.java, DatabaseConstants.DB_NAME)
      .addMigrations(
        MigrationToVersion2(context),
        MigrationToVersion3(),
        MigrationToVersion4()
      ).build()
  }

  /**
   * Works because the database class implements both DAO factory interfaces, so each data module
   * gets the same singleton database.
   */
  @Provides
  fun provideFlashCardsDaoFactory(appDatabase: AppDatabase): FlashCardsDaoFactory {
    return appDatabase
  }

  @Provides
  fun provideProfileDaoFactory(appDatabase: AppDatabase): ProfileDaoFactory {
    return appDatabase
  }

  @Provides
  @Singleton
  fun provideConnectivityManager(context: Context): ConnectivityManager {
    // Uses the application context so the cached manager does not hold on to an activity.
    return context.applicationContext
      .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  }

  @Provides
  @Singleton
  fun provideNetworkRequest(): NetworkRequest {
    // Only networks that offer internet access match this request.
    return NetworkRequest.Builder().addCapability(
      NetworkCapabilities.NET_CAPABILITY_INTERNET
    ).build()
  }

  @Provides
  @Singleton
  fun provideInternetInterface(
    androidConnectivityRepository: AndroidConnectivityRepository
  ): ConnectivityRepository = androidConnectivityRepository

  @Provides
  @Singleton
  fun provideAppScope(): CoroutineScope {
    return MainScope()
  }

  @Provides
  @Singleton
  fun provideAnalyticsHandler(context: Context, scope: CoroutineScope): AnalyticsHandler {
    return FirebaseAnalyticsHandler(FirebaseAnalytics.getInstance(context), scope)
  }
  
  /**
   * Bound as a plain CoroutineContext, so any unqualified CoroutineContext injection receives the
   * IO dispatcher.
   */
  @Provides
  fun provideIoDispatcher(): CoroutineContext = Dispatchers.IO
}
