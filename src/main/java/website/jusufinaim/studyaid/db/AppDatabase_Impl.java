/*
 * Room database class that opens the app's SQLite file, creates or validates the FlashCard,
 * Category and User tables, and hands out one DAO instance of each kind. createOpenHelper wraps a
 * delegate in RoomOpenHelper. The delegate creates the tables on first open, drops them on a
 * destructive migration, and on each open compares the stored tables with the expected columns,
 * defaults and indices. onOpen also records the opened database and starts change tracking for the
 * tables listed in createInvalidationTracker. The DAOs share this object, its helper and its
 * transactions.
 */
package website.jusufinaim.studyaid.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import website.jusufinaim.data.flashcard.boundary.CategoryDao;
import website.jusufinaim.data.flashcard.boundary.CategoryDao_Impl;
import website.jusufinaim.data.flashcard.boundary.FlashCardDao;
import website.jusufinaim.data.flashcard.boundary.FlashCardDao_Impl;
import website.jusufinaim.data.profile.boundary.ProfileDao;
import website.jusufinaim.data.profile.boundary.ProfileDao_Impl;

/**
 * Version 4 schema. A fresh install creates the tables exactly as migrating 1 → 4 leaves them, so
 * both paths pass the same schema validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields are volatile so that a DAO built under the lock is seen fully built by threads
  // that read it without locking.
  private volatile CategoryDao _categoryDao;

  private volatile FlashCardDao _flashCardDao;

  private volatile ProfileDao _profileDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate for schema version 4. The two strings passed after it are the identity hash, which
    // is checked against room_master_table, and a legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `FlashCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `top_side_type` TEXT NOT NULL, `top_side_data` TEXT NOT NULL, `back_side_type` TEXT NOT NULL, `back_side_data` TEXT NOT NULL)");
        // Unlike FlashCard, Category's id has no AUTOINCREMENT. difficulty and background carry
        // defaults that the validation below also expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `difficulty` TEXT NOT NULL DEFAULT 'EASY', `background` TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `creation_timestamp` INTEGER NOT NULL, `is_guest` INTEGER NOT NULL, `acceptedPrivacyPolicyTimeStamp` INTEGER NOT NULL DEFAULT '-1', `acceptedPrivacyVersion` INTEGER NOT NULL DEFAULT '-1', PRIMARY KEY(`id`))");
        // A unique index on the primary key; validation expects it under this exact name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_id` ON `User` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. On later opens, RoomOpenHelper compares it with the hash
        // passed in and fails the open on a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0504326f1d9d59f6fcb2450ebd6b6cc')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `FlashCard`");
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        // After dropping, each registered callback is told of the destructive migration;
        // mCallbacks may be null when none were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored and tracked before user callbacks run, so they see a database that is already
        // tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore, because none of the three tables is a full-text table.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected columns for FlashCard. Each Column gives the name, type, NOT NULL flag,
        // primary-key position (1 for id, 0 otherwise) and default.
        final HashMap<String, TableInfo.Column> _columnsFlashCard = new HashMap<String, TableInfo.Column>(6);
        _columnsFlashCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("top_side_type", new TableInfo.Column("top_side_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("top_side_data", new TableInfo.Column("top_side_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("back_side_type", new TableInfo.Column("back_side_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("back_side_data", new TableInfo.Column("back_side_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlashCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashCard = new TableInfo("FlashCard", _columnsFlashCard, _foreignKeysFlashCard, _indicesFlashCard);
        final TableInfo _existingFlashCard = TableInfo.read(db, "FlashCard");
        // The first mismatch stops validation, and its message shows the expected and found tables
        // side by side. Tables are checked in the order FlashCard, Category, User.
        if (!_infoFlashCard.equals(_existingFlashCard)) {
          return new RoomOpenHelper.ValidationResult(false, "FlashCard(website.jusufinaim.data.flashcard.model.FlashCardEntity).\n"
                  + " Expected:\n" + _infoFlashCard + "\n"
                  + " Found:\n" + _existingFlashCard);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are compared as SQL text, so a Category table whose difficulty column lacks
        // DEFAULT 'EASY' fails here even with the right type.
        _columnsCategory.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, "'EASY'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("background", new TableInfo.Column("background", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(website.jusufinaim.data.flashcard.model.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(7);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_guest", new TableInfo.Column("is_guest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("acceptedPrivacyPolicyTimeStamp", new TableInfo.Column("acceptedPrivacyPolicyTimeStamp", "INTEGER", true, 0, "'-1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("acceptedPrivacyVersion", new TableInfo.Column("acceptedPrivacyVersion", "INTEGER", true, 0, "'-1'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // Unique ascending index on id; a User table without index_User_id fails validation.
        _indicesUser.add(new TableInfo.Index("index_User_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(website.jusufinaim.data.profile.model.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a0504326f1d9d59f6fcb2450ebd6b6cc", "d005a4b282792b1dcf2f644ce47a9bbe");
    // Builds the helper with the configured file name and the callback above; the factory from the
    // configuration decides which SQLite implementation opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so only the three real tables are watched
    // for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FlashCard","Category","User");
  }

  @Override
  public void clearAllTables() {
    // The deletes block, so calls from the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // No foreign keys are declared, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `FlashCard`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `User`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so that, in WAL mode, the deletions are written back from
      // the log. The cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this is called within another beginTransaction block.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes it requires, which Room checks against the
    // converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlashCardDao.class, FlashCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared here, so this list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CategoryDao provideCategoryDao() {
    // Double-checked locking: the unlocked read is fast once the DAO exists, and the second check
    // under the lock makes two racing threads share one instance.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public FlashCardDao provideFlashCardDao() {
    // Same locking pattern as provideCategoryDao, so only one FlashCardDao_Impl is ever built.
    if (_flashCardDao != null) {
      return _flashCardDao;
    } else {
      synchronized(this) {
        if(_flashCardDao == null) {
          _flashCardDao = new FlashCardDao_Impl(this);
        }
        return _flashCardDao;
      }
    }
  }

  @Override
  public ProfileDao provideProfileDao() {
    // Same locking pattern as provideCategoryDao, so only one ProfileDao_Impl is ever built.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }
}
