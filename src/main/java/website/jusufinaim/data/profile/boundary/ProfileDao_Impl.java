/*
 * Room access to the User table. The constructor prepares an insert adapter, an update adapter and
 * a shared statement that empties the table, all tied to one RoomDatabase and reused across calls.
 * Each method hands a Callable to CoroutinesRoom.execute, which runs it and delivers the result or
 * exception through $completion. The three writes pass true for Room's transaction mode.
 * getProfile binds its id before the call and reads without a transaction. isGuest is stored as an
 * integer and turned back into a boolean when read.
 */
package website.jusufinaim.data.profile.boundary;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import website.jusufinaim.data.profile.model.UserEntity;

/**
 * Every method is a suspend function that finishes through the Continuation; the writes run in
 * their own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public ProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `User` (`id`,`name`,`email`,`creation_timestamp`,`is_guest`,`acceptedPrivacyPolicyTimeStamp`,`acceptedPrivacyVersion`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // The text id is bound as given, so the caller supplies the key; under OR ABORT, a
        // duplicate id makes the insert throw.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getEmail());
        statement.bindLong(4, entity.getCreationTimestamp());
        // Stored as 1 for a guest and 0 otherwise; getProfile reverses this with a != 0 test.
        final int _tmp = entity.isGuest() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getAcceptedPrivacyPolicyTimeStamp());
        statement.bindLong(7, entity.getAcceptedPrivacyVersion());
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `User` SET `id` = ?,`name` = ?,`email` = ?,`creation_timestamp` = ?,`is_guest` = ?,`acceptedPrivacyPolicyTimeStamp` = ?,`acceptedPrivacyVersion` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getEmail());
        statement.bindLong(4, entity.getCreationTimestamp());
        final int _tmp = entity.isGuest() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getAcceptedPrivacyPolicyTimeStamp());
        statement.bindLong(7, entity.getAcceptedPrivacyVersion());
        // Position 8 repeats the id for the WHERE clause, so the row is found by the entity's
        // current id.
        statement.bindString(8, entity.getId());
      }
    };
    // No WHERE clause, so deleteUser removes every stored user.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public Object createUser(final UserEntity user, final Continuation<? super Unit> $completion) {
    // The true flag runs the Callable in Room's transaction mode. A failed insert, such as one
    // with a duplicate id, surfaces to the caller when $completion resumes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(user);
          // Marked successful only after the insert returns, so a failed insert is rolled back by
          // endTransaction.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUser(final UserEntity user,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Yields 1 when a user with that id exists and 0 when none does, since id is the primary
          // key.
          _total += __updateAdapterOfUserEntity.handle(user);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUser(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so it is returned
        // even if beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
        try {
          __db.beginTransaction();
          try {
            // Count of users removed, for example 1 with one stored profile and 0 when the table
            // is already empty.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getProfile(final String userId,
      final Continuation<? super List<UserEntity>> $completion) {
    final String _sql = "SELECT * FROM User WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound here on the caller's side, before the work is handed to CoroutinesRoom.
    _statement.bindString(_argIndex, userId);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserEntity>>() {
      @Override
      @NonNull
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and a missing one throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_guest");
          final int _cursorIndexOfAcceptedPrivacyPolicyTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedPrivacyPolicyTimeStamp");
          final int _cursorIndexOfAcceptedPrivacyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedPrivacyVersion");
          // Holds at most one user because id is the primary key; the list is empty when no user
          // has that id.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final long _tmpCreationTimestamp;
            _tmpCreationTimestamp = _cursor.getLong(_cursorIndexOfCreationTimestamp);
            final boolean _tmpIsGuest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGuest);
            // Any non-zero value reads as a guest: 1 gives true and 0 gives false.
            _tmpIsGuest = _tmp != 0;
            final long _tmpAcceptedPrivacyPolicyTimeStamp;
            _tmpAcceptedPrivacyPolicyTimeStamp = _cursor.getLong(_cursorIndexOfAcceptedPrivacyPolicyTimeStamp);
            final int _tmpAcceptedPrivacyVersion;
            _tmpAcceptedPrivacyVersion = _cursor.getInt(_cursorIndexOfAcceptedPrivacyVersion);
            _result.add(new UserEntity(_tmpId, _tmpName, _tmpEmail, _tmpCreationTimestamp, _tmpIsGuest, _tmpAcceptedPrivacyPolicyTimeStamp, _tmpAcceptedPrivacyVersion));
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released only after the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because no User column goes through a type converter.
    return Collections.emptyList();
  }
}
