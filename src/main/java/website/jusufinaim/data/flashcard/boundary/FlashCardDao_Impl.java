/*
 * Stores and loads flash cards in the `FlashCard` table through a RoomDatabase, flattening each
 * card's two CardContent sides into a type column and a data column apiece, with Converters
 * turning ContentType to and from text. The insert, delete, update and bulk-delete calls are
 * blocking: each runs its statement inside its own transaction on the caller's thread. The three
 * read calls suspend instead: each hands a cursor-reading Callable to CoroutinesRoom, which
 * rebuilds FlashCardEntity objects from the rows. Statements built in the constructor are reused
 * across calls, and the bulk deletes must acquire and release theirs around each use.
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

import website.jusufinaim.data.flashcard.model.FlashCardEntity;
import website.jusufinaim.domain.flashcard.model.CardContent;
import website.jusufinaim.domain.flashcard.model.ContentType;
import website.jusufinaim.studyaid.util.Converters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlashCardDao_Impl implements FlashCardDao {
  // Single database handle shared by every adapter, shared statement and query in this class; the
  // constructor requires it non-null.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FlashCardEntity> __insertionAdapterOfFlashCardEntity;

  private final EntityDeletionOrUpdateAdapter<FlashCardEntity> __deletionAdapterOfFlashCardEntity;

  private final EntityDeletionOrUpdateAdapter<FlashCardEntity> __updateAdapterOfFlashCardEntity;

  // Reusable statement for clearing the whole table; deleteCards() acquires it per call and must
  // release it afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCards;

  // Same acquire/release contract as the statement above, but scoped to one category through a
  // bound parameter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCards_1;

  public FlashCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlashCardEntity = new EntityInsertionAdapter<FlashCardEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an entity id of 0 into NULL, so a new card with id 0 is inserted
        // without an explicit key and SQLite can assign one for an integer primary key; any other
        // id is written as given. OR ABORT makes a constraint conflict, such as a duplicate id,
        // fail the statement with an exception.
        return "INSERT OR ABORT INTO `FlashCard` (`id`,`category_id`,`top_side_type`,`top_side_data`,`back_side_type`,`back_side_data`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FlashCardEntity entity) {
        // Parameter positions 1 to 6 follow the column order in the INSERT text above; reordering
        // either one without the other would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCategoryId());
        // A missing side is stored as NULL in both its type and data columns, while a present side
        // still writes NULL for whichever of the two values is itself null.
        final CardContent _tmpTopSide = entity.getTopSide();
        if (_tmpTopSide != null) {
          final Converters _tmpConverters_1 = Converters.INSTANCE;
          // The enum is stored as the text Converters produces for it; if that text is null, the
          // column gets NULL instead of a string.
          final String _tmp = Converters.fromContentType(_tmpTopSide.getType());
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmp);
          }
          if (_tmpTopSide.getData() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTopSide.getData());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
        }
        final CardContent _tmpBackSide = entity.getBackSide();
        if (_tmpBackSide != null) {
          final Converters _tmpConverters_3 = Converters.INSTANCE;
          final String _tmp_1 = Converters.fromContentType(_tmpBackSide.getType());
          if (_tmp_1 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_1);
          }
          if (_tmpBackSide.getData() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpBackSide.getData());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfFlashCardEntity = new EntityDeletionOrUpdateAdapter<FlashCardEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is used to match the row, so the other fields of the passed entity are
        // ignored; an id with no matching row deletes nothing.
        return "DELETE FROM `FlashCard` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FlashCardEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFlashCardEntity = new EntityDeletionOrUpdateAdapter<FlashCardEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list writes the id back with the same value that the WHERE clause matches on, so
        // the row keeps its key. OR REPLACE resolves a unique-constraint conflict by removing the
        // other conflicting row rather than failing.
        return "UPDATE OR REPLACE `FlashCard` SET `id` = ?,`category_id` = ?,`top_side_type` = ?,`top_side_data` = ?,`back_side_type` = ?,`back_side_data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FlashCardEntity entity) {
        // Positions 1 to 6 mirror the insert binding exactly; position 7 feeds the WHERE clause.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCategoryId());
        final CardContent _tmpTopSide = entity.getTopSide();
        if (_tmpTopSide != null) {
          final Converters _tmpConverters_5 = Converters.INSTANCE;
          final String _tmp = Converters.fromContentType(_tmpTopSide.getType());
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmp);
          }
          if (_tmpTopSide.getData() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTopSide.getData());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
        }
        final CardContent _tmpBackSide = entity.getBackSide();
        if (_tmpBackSide != null) {
          final Converters _tmpConverters_7 = Converters.INSTANCE;
          final String _tmp_1 = Converters.fromContentType(_tmpBackSide.getType());
          if (_tmp_1 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_1);
          }
          if (_tmpBackSide.getData() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpBackSide.getData());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // Binds the WHERE id to the same value as position 1, so updateCard can only change an
        // existing row's other columns, never move it to a new id.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteCards = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FlashCard";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCards_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FlashCard WHERE category_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveCard(final FlashCardEntity card) {
    // Throws if this thread is inside a coroutine-based Room transaction, where a blocking call
    // like this one could deadlock; every write method here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id the database assigns is not returned, so a caller that saved a card with id 0
      // must query again to learn its key.
      __insertionAdapterOfFlashCardEntity.insert(card);
      // Marking success before endTransaction commits; if insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCard(final FlashCardEntity card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but that count is discarded here, so deleting
      // a card that does not exist passes silently.
      __deletionAdapterOfFlashCardEntity.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCard(final FlashCardEntity flashCardEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with deleteCard, an entity whose id matches no row updates nothing and reports nothing.
      __updateAdapterOfFlashCardEntity.handle(flashCardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCards() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after it closes, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCards.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, for example 0 on an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCards.release(_stmt);
    }
  }

  @Override
  public int deleteCards(final long categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCards_1.acquire();
    int _argIndex = 1;
    // The category id is bound before the transaction opens; a category with no cards yields a
    // result of 0.
    _stmt.bindLong(_argIndex, categoryId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCards_1.release(_stmt);
    }
  }

  @Override
  public Object getCards(final Continuation<? super List<FlashCardEntity>> $completion) {
    final String _sql = "SELECT * FROM FlashCard";
    // Acquires a pooled query object sized for zero arguments; it must be released after reading,
    // which the finally block inside call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks the query as non-transactional; CoroutinesRoom runs the Callable off
    // the caller's thread and can cancel it through the signal if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FlashCardEntity>>() {
      @Override
      @NonNull
      public List<FlashCardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column makes
          // getColumnIndexOrThrow throw, rather than the loop reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTopSideType = CursorUtil.getColumnIndexOrThrow(_cursor, "top_side_type");
          final int _cursorIndexOfTopSideData = CursorUtil.getColumnIndexOrThrow(_cursor, "top_side_data");
          final int _cursorIndexOfBackSideType = CursorUtil.getColumnIndexOrThrow(_cursor, "back_side_type");
          final int _cursorIndexOfBackSideData = CursorUtil.getColumnIndexOrThrow(_cursor, "back_side_data");
          // The list is presized to the cursor's row count so the loop adds rows without growing
          // it.
          final List<FlashCardEntity> _result = new ArrayList<FlashCardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final CardContent _tmpTopSide;
            final String _tmp;
            // Checks isNull first so that a stored NULL reaches Converters.toContentType as a Java
            // null rather than as the result of getString on a NULL column.
            if (_cursor.isNull(_cursorIndexOfTopSideType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopSideType);
            }
            final Converters _tmpConverters = Converters.INSTANCE;
            final ContentType _tmp_1 = Converters.toContentType(_tmp);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfTopSideData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfTopSideData);
            }
            // A CardContent is always built, even when both columns are NULL. That differs from
            // the write path, where a null side writes NULL to both columns: a card saved with a
            // null top side comes back with a CardContent holding toContentType(null) and null
            // data.
            _tmpTopSide = new CardContent(_tmp_1, _tmpData);
            final CardContent _tmpBackSide;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBackSideType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBackSideType);
            }
            final Converters _tmpConverters_1 = Converters.INSTANCE;
            final ContentType _tmp_3 = Converters.toContentType(_tmp_2);
            final String _tmpData_1;
            if (_cursor.isNull(_cursorIndexOfBackSideData)) {
              _tmpData_1 = null;
            } else {
              _tmpData_1 = _cursor.getString(_cursorIndexOfBackSideData);
            }
            _tmpBackSide = new CardContent(_tmp_3, _tmpData_1);
            // Rows are added in the order the cursor returns them; the query has no ORDER BY, so
            // that order is whatever SQLite produces.
            _result.add(new FlashCardEntity(_tmpId, _tmpCategoryId, _tmpTopSide, _tmpBackSide));
          }
          // An empty table reaches this line with no loop passes and returns an empty list, never
          // null.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even if a column lookup or
          // conversion throws, so neither leaks on error.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCards(final long categoryId,
      final Continuation<? super List<FlashCardEntity>> $completion) {
    final String _sql = "SELECT * FROM FlashCard WHERE category_id = ?";
    // Sized for one argument, matching the single placeholder in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The category id is bound before execution so the query object is complete when handed to the
    // background Callable.
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FlashCardEntity>>() {
      @Override
      @NonNull
      public List<FlashCardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTopSideType = CursorUtil.getColumnIndexOrThrow(_cursor, "top_side_type");
          final int _cursorIndexOfTopSideData = CursorUtil.getColumnIndexOrThrow(_cursor, "top_side_data");
          final int _cursorIndexOfBackSideType = CursorUtil.getColumnIndexOrThrow(_cursor, "back_side_type");
          final int _cursorIndexOfBackSideData = CursorUtil.getColumnIndexOrThrow(_cursor, "back_side_data");
          // Row mapping below is identical to the all-cards query; only the filter on category_id
          // differs, so a category with no cards yields an empty list.
          final List<FlashCardEntity> _result = new ArrayList<FlashCardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final CardContent _tmpTopSide;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopSideType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopSideType);
            }
            final Converters _tmpConverters = Converters.INSTANCE;
            final ContentType _tmp_1 = Converters.toContentType(_tmp);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfTopSideData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfTopSideData);
            }
            _tmpTopSide = new CardContent(_tmp_1, _tmpData);
            final CardContent _tmpBackSide;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBackSideType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBackSideType);
            }
            final Converters _tmpConverters_1 = Converters.INSTANCE;
            final ContentType _tmp_3 = Converters.toContentType(_tmp_2);
            final String _tmpData_1;
            if (_cursor.isNull(_cursorIndexOfBackSideData)) {
              _tmpData_1 = null;
            } else {
              _tmpData_1 = _cursor.getString(_cursorIndexOfBackSideData);
            }
            _tmpBackSide = new CardContent(_tmp_3, _tmpData_1);
            _result.add(new FlashCardEntity(_tmpId, _tmpCategoryId, _tmpTopSide, _tmpBackSide));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCardById(final long cardId,
      final Continuation<? super FlashCardEntity> $completion) {
    // Filters by primary key, so at most one row is expected.
    final String _sql = "SELECT * FROM FlashCard WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FlashCardEntity>() {
      @Override
      @Nullable
      public FlashCardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTopSideType = CursorUtil.getColumnIndexOrThrow(_cursor, "top_side_type");
          final int _cursorIndexOfTopSideData = CursorUtil.getColumnIndexOrThrow(_cursor, "top_side_data");
          final int _cursorIndexOfBackSideType = CursorUtil.getColumnIndexOrThrow(_cursor, "back_side_type");
          final int _cursorIndexOfBackSideData = CursorUtil.getColumnIndexOrThrow(_cursor, "back_side_data");
          final FlashCardEntity _result;
          // Only the first row is read; if the query finds nothing, moveToFirst is false and the
          // method resolves to null, so callers must handle a missing card.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final CardContent _tmpTopSide;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopSideType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopSideType);
            }
            final Converters _tmpConverters = Converters.INSTANCE;
            final ContentType _tmp_1 = Converters.toContentType(_tmp);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfTopSideData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfTopSideData);
            }
            // As in the list queries, a CardContent is built even when both stored columns are
            // NULL.
            _tmpTopSide = new CardContent(_tmp_1, _tmpData);
            final CardContent _tmpBackSide;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBackSideType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBackSideType);
            }
            final Converters _tmpConverters_1 = Converters.INSTANCE;
            final ContentType _tmp_3 = Converters.toContentType(_tmp_2);
            final String _tmpData_1;
            if (_cursor.isNull(_cursorIndexOfBackSideData)) {
              _tmpData_1 = null;
            } else {
              _tmpData_1 = _cursor.getString(_cursorIndexOfBackSideData);
            }
            _tmpBackSide = new CardContent(_tmp_3, _tmpData_1);
            _result = new FlashCardEntity(_tmpId, _tmpCategoryId, _tmpTopSide, _tmpBackSide);
          } else {
            // A missing id resolves to null rather than throwing, which is why call() is annotated
            // Nullable here while the list queries are NonNull.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances are required at construction, because Converters is reached through
    // its static methods and INSTANCE rather than passed into this class.
    return Collections.emptyList();
  }
}
