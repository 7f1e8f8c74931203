/*
 * Room data access for the Category table. The constructor prepares an insert adapter, a delete
 * adapter, an update adapter and two reusable raw statements, all tied to one RoomDatabase, and
 * later calls borrow these instead of compiling SQL again. Each blocking write opens and closes
 * its own transaction on the caller's thread. Both reads look up every column index by name before
 * reading rows, so the physical column order in the table does not matter. Difficulty passes
 * through Converters on the way in and on the way out.
 */
package website.jusufinaim.data.flashcard.boundary;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import website.jusufinaim.data.flashcard.model.CategoryEntity;
import website.jusufinaim.domain.flashcard.model.Difficulty;
import website.jusufinaim.studyaid.util.Converters;

/**
 * Write methods and getCategory block; getCategories is a suspend function that finishes through
 * the Continuation. Difficulty is stored by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  // Compiled once and reused for every saveCategory call.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __updateAdapterOfCategoryEntity;

  // Backs delete(long); the next field backs deleteAll().
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 is bound through nullif as NULL, letting the database choose the key.
        return "INSERT OR ABORT INTO `Category` (`id`,`name`,`difficulty`,`background`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        // Any non-zero id is inserted as given; because of OR ABORT, an id that already exists
        // makes the insert throw.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        final Converters _tmpConverters = Converters.INSTANCE;
        // Difficulty becomes text through Converters, and a null result is bound as SQL NULL
        // rather than passed to bindString.
        final String _tmp = Converters.fromDifficulty(entity.getDifficulty());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, entity.getBackground());
      }
    };
    // Matches on id alone, so the other fields of the entity passed in are ignored.
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Category` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `Category` SET `id` = ?,`name` = ?,`difficulty` = ?,`background` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        final Converters _tmpConverters_1 = Converters.INSTANCE;
        final String _tmp = Converters.fromDifficulty(entity.getDifficulty());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, entity.getBackground());
        // Position 5 feeds the WHERE clause with the entity's id again, so the row with that id is
        // overwritten. If no row has that id, nothing changes and no error is raised.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Category WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Category";
        return _query;
      }
    };
  }

  @Override
  public void saveCategory(final CategoryEntity category) {
    // Throws if called inside a suspending (coroutine) transaction, because this path blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(category);
      // The transaction is marked successful only after the insert returns, so if insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count that handle returns is not passed on, so a call that matches no row looks
      // the same as one that deletes.
      __deletionAdapterOfCategoryEntity.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCategoryEntity.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long categoryId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be released in finally so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, categoryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction closes, even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, for example 3 when the table held three categories and 0 when it
      // was empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  @Nullable
  public CategoryEntity getCategory(final long categoryId) {
    final String _sql = "SELECT * FROM Category WHERE id = ?";
    // Borrows a pooled query with one argument slot; it is released in finally along with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the caller's thread, without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, before any row is read, so a malformed table fails even when
      // it has no rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final CategoryEntity _result;
      // Because id is the primary key, at most one row can match. Only the first row is read, and
      // no match yields null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Difficulty _tmpDifficulty;
        final String _tmp;
        // A NULL difficulty reaches toDifficulty as null instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDifficulty);
        }
        final Converters _tmpConverters = Converters.INSTANCE;
        _tmpDifficulty = Converters.toDifficulty(_tmp);
        final String _tmpBackground;
        _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        _result = new CategoryEntity(_tmpId, _tmpName, _tmpDifficulty, _tmpBackground);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getCategories(final Continuation<? super List<CategoryEntity>> $completion) {
    final String _sql = "SELECT * FROM Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read runs without a transaction. The callable runs on Room's query
    // executor, and its list resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      @NonNull
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Difficulty _tmpDifficulty;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDifficulty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDifficulty);
            }
            final Converters _tmpConverters = Converters.INSTANCE;
            _tmpDifficulty = Converters.toDifficulty(_tmp);
            final String _tmpBackground;
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            _result.add(new CategoryEntity(_tmpId, _tmpName, _tmpDifficulty, _tmpBackground));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the callable after the cursor closes, because the query only runs
          // there.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because Converters is called through static methods, so no converter object has to be
    // supplied to the database.
    return Collections.emptyList();
  }
}
