/*
 * Room data access for the pluggerEvents table, turning EventEntity objects into rows and back
 * through the columns payload, time_stamp, eventType, id and status. The insert and both deletes
 * are suspending calls: each hands a callable to CoroutinesRoom.execute and runs its statement
 * inside its own transaction. getEventsExcluding is a blocking read on the caller's thread. The
 * queries and deletes build their SQL on each call because the id list expands into one
 * placeholder per element. Arguments are then bound by position, with null strings bound as SQL
 * NULL.
 */
package o;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventDaoImpl implements EventDao {
  /**
   * Every statement is compiled on this database and every transaction is opened on it.
   */
  private final RoomDatabase database;

  /**
   * Uses INSERT OR REPLACE, so an event that collides with a stored key overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<EventEntity> insertionAdapter;

  public EventDaoImpl(RoomDatabase database) {
    this.database = database;
    // The insert-or-ignore adapter and the delete-all statement are created but never used.
    new EventDaoImplInsertIgnore(database);
    this.insertionAdapter = new EventDaoImplInsertReplace(database);
    new EventDaoImplDeleteAll(database);
  }

  @Override
  public Object insertAll(final List<EventEntity> entries,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable as transactional work, and the continuation resumes with
    // Unit once the whole list is committed.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when every entity inserts; an exception skips
        // it, so endTransaction in finally rolls back the whole batch.
        database.beginTransaction();
        try {
          insertionAdapter.insert(entries);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns events of one type whose id is not in ids, oldest time_stamp first. Example: type "x"
   * and ids [a, b] build "... eventType == ? AND id not in (?,?) ORDER BY time_stamp ASC" with 3
   * arguments: "x" at index 1, a at 2, b at 3.
   */
  @Override
  public List<EventEntity> getEventsExcluding(String eventType,
      ArrayList<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM pluggerEvents WHERE eventType == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id not in (");
    // An empty list gives "not in ()", which SQLite treats as an empty set, so every event of the
    // type is returned.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY time_stamp ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // In SQL, eventType == NULL is never true, so a null type returns no rows.
    if (eventType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventType);
    }
    _argIndex = 2;
    for (String _item : ids) {
      // A null id in the list makes "not in" yield NULL for every other id, which filters out all
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Throws if the thread is inside a suspending Room transaction, because this query runs
    // synchronously on the calling thread.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and a missing column throws
      // here.
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized to the cursor's row count so the list does not grow while it fills.
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventEntity _item_1;
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final long _tmpTimeStamp;
        // Only the String columns are null-checked; time_stamp and status go straight into
        // primitives.
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1 = new EventEntity(_tmpPayload,_tmpTimeStamp,_tmpEventType,_tmpId,_tmpStatus);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally also runs when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes rows whose id is in ids and whose type and status both match, and resolves to the
   * number of rows deleted. The placeholders run ids first, then type, then status: for ids [a, b]
   * the type binds at index 3 and status at 4.
   */
  @Override
  public Object deleteByIdsTypeAndStatus(final ArrayList<String> ids, final String eventType,
      final int status, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM pluggerEvents WHERE id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("  AND eventType == ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND status == ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // Compiled here instead of through a shared statement, because the placeholder count
        // changes with the size of ids.
        final SupportSQLiteStatement __statement = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            __statement.bindNull(_argIndex);
          } else {
            __statement.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The type follows the n id placeholders, so it binds at n + 1 and the status at n + 2.
        _argIndex = 1 + _inputSize;
        if (eventType == null) {
          __statement.bindNull(_argIndex);
        } else {
          __statement.bindString(_argIndex, eventType);
        }
        _argIndex = 2 + _inputSize;
        __statement.bindLong(_argIndex, status);
        // The transaction commits only after executeUpdateDelete returns its count, so a failure
        // leaves the table unchanged.
        database.beginTransaction();
        try {
          final Integer _result = __statement.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Works like deleteByIdsTypeAndStatus without the status filter: for ids [a, b, c] the type
   * binds at index 4. An empty list gives "id in ()", which matches no row and resolves to 0, and
   * a null type also deletes nothing.
   */
  @Override
  public Object deleteByIdsAndType(final ArrayList<String> ids, final String eventType,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM pluggerEvents WHERE id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("  AND eventType == ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement __statement = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            __statement.bindNull(_argIndex);
          } else {
            __statement.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        _argIndex = 1 + _inputSize;
        if (eventType == null) {
          __statement.bindNull(_argIndex);
        } else {
          __statement.bindString(_argIndex, eventType);
        }
        database.beginTransaction();
        try {
          final Integer _result = __statement.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are needed by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
