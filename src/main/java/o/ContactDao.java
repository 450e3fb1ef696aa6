/*
 * Reads and writes the contacts table through Room. Each query method binds its arguments to a
 * pooled RoomSQLiteQuery and runs it with DBUtil.query. It then maps every cursor row into a
 * ContactsDBModel using column indexes looked up once per call, and closes the cursor and releases
 * the query in finally blocks. Writes run inside a database transaction that commits only when
 * setTransactionSuccessful is reached. The update and the delete each reuse one compiled
 * SharedSQLiteStatement, which is acquired before use and released afterwards. Search methods bind
 * one text to every placeholder and rank exact name matches first, then name-prefix matches, then
 * the rest.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ContactRepository. The helpers below are all built from the one database passed to
 * the constructor, so they share its transactions.
 */
public final class ContactDao implements ContactRepository {
  /**
   * Used for transactions, queries and the suspending-transaction check, and handed to every
   * helper in the constructor.
   */
  private final RoomDatabase database;

  /**
   * Supplies the insert SQL and the per-model binding. Only insertAll uses it.
   */
  private final EntityInsertionAdapter<ContactsDBModel> insertionAdapter;

  /**
   * Compiled once and reused: acquire() hands out the statement and release() must follow. If
   * release is skipped, later calls compile a fresh statement instead of reusing this one.
   */
  private final SharedSQLiteStatement updateSocialStatusStatement;

  /**
   * Follows the same acquire/release contract, for the statement that empties the table.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * The helpers are created up front, so each DAO call only binds and executes.
   */
  public ContactDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new ContactInsertionAdapter(database);
    this.updateSocialStatusStatement = new UpdateSocialStatusStatement(database);
    this.deleteAllStatement = new DeleteAllContactsStatement(database);
  }

  /**
   * Writes the whole list inside one transaction, so either every row commits or, if an insert
   * throws, none do. Returns one row id per input element, in list order; an empty list gives back
   * an empty list.
   */
  @Override
  public List<Long> insertAll(final List<ContactsDBModel> pojoList) {
    // Throws when the current thread is inside a suspending Room transaction, because this
    // blocking path must not be mixed with one. Every method here performs this check before it
    // touches the database.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(pojoList);
      // Marks the transaction for commit. If the insert throws, this line is skipped and
      // endTransaction rolls the work back.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open.
      this.database.endTransaction();
    }
  }

  /**
   * Sets the status column on every row whose guid column equals guid, and several rows may match.
   * A null guid binds NULL, and because = NULL is never true in SQL it updates nothing. A null
   * status writes NULL into the column.
   */
  @Override
  public void updateSocialConnectionStatus(final String status, final String guid) {
    this.database.assertNotSuspendingTransaction();
    // Must be paired with the release in the finally block, which runs even when execution throws.
    final SupportSQLiteStatement _stmt = this.updateSocialStatusStatement.acquire();
    // Index 1 is the SET value and index 2 the WHERE value, matching the placeholder order in
    // UpdateSocialStatusStatement. Swapping them would compile and run but would update the wrong
    // rows.
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    // Binding happens before the transaction starts; only the execution runs inside it.
    this.database.beginTransaction();
    try {
      // The affected-row count is discarded, so a caller cannot tell whether any contact matched.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released after endTransaction, so the statement is free for the next caller whether the
      // update succeeded or threw.
      this.updateSocialStatusStatement.release(_stmt);
    }
  }

  /**
   * Removes every row in one transaction. On an already empty table it completes normally and
   * changes nothing.
   */
  @Override
  public void deleteAllContacts() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // Like the update, the number of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Always returned to the shared statement, even when the delete fails.
      this.deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns every row ordered by contact_name under SQLite's default binary collation. That puts
   * NULL names first and uppercase ASCII before lowercase, so "Zed" comes before "adam". Rows with
   * equal names come in no fixed order.
   */
  @Override
  public List<ContactsDBModel> getAllContacts() {
    final String _sql = "select * from contacts ORDER BY contact_name";
    // The argument count passed to acquire is zero because the SQL has no placeholders. The pooled
    // query is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // false means the result is not copied into memory first, and null means no cancellation
    // signal. The cursor therefore stays live until it is closed.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Indexes are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent, so a schema mismatch fails here instead of
      // yielding wrong values.
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      // getCount presizes the list, and the capacity is exact because each row becomes exactly one
      // element.
      final List<ContactsDBModel> _result = new ArrayList<ContactsDBModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsDBModel _item;
        final int _tmpContactId;
        // contact_id is read as an int.
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        // The user id column is read as a plain int. The searchAppUserContacts and
        // searchNonAppUserContacts filters compare against this same column.
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        // getInt has no way to express SQL NULL, so this check keeps an unset level as null
        // instead of turning it into a number such as 0.
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        // Stored as an integer flag: 0 becomes false and any other value, for example 1 or 2,
        // becomes true.
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        // The argument order must match the ContactsDBModel constructor exactly. Most neighbouring values
        // are Strings, so a swap would still compile without any error.
        _item = new ContactsDBModel(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run even if mapping throws, so keep both
      // here when editing.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The parameters are used as the inclusive lower and upper bounds of contact_id, not as a row
   * offset and a count. For example, offset 10 and limit 20 return ids 10 through 20, at most 11
   * rows, sorted by id. If offset is greater than limit, BETWEEN matches nothing and the list is
   * empty.
   */
  @Override
  public List<ContactsDBModel> getContactsInRange(final long offset, final long limit) {
    final String _sql = "SELECT * FROM contacts  WHERE contact_id BETWEEN ? AND ? ORDER BY contact_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the lower bound and index 2 the upper bound, following the BETWEEN ? AND ? order
    // in the SQL.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      // The row mapping below is the same as in getAllContacts. A change to ContactsDBModel's
      // columns must be made in every copy in this class.
      final List<ContactsDBModel> _result = new ArrayList<ContactsDBModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsDBModel _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        // Uses the same 0-is-false rule for the following flag.
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        _item = new ContactsDBModel(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list rather than a single model. It is empty when no row has this contact_id and
   * holds one entry per matching row otherwise.
   */
  @Override
  public List<ContactsDBModel> getContactById(final long id) {
    final String _sql = "SELECT * FROM contacts  WHERE contact_id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound directly with no null branch, because id is a primitive long.
    _statement.bindLong(1, id);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      // Uses the same mapping as getAllContacts, so an unknown id simply produces an empty list.
      final List<ContactsDBModel> _result = new ArrayList<ContactsDBModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsDBModel _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        // The nullable loyalty level keeps its null here too.
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        _item = new ContactsDBModel(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when the result is empty.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches searchText as a substring of contact_name, phone_number or the team-name column;
   * SQLite's LIKE ignores ASCII case. It then ranks rows: an exact, case-sensitive name match is
   * 1, a name starting with the text is 2, and anything else is 3. For "an", a contact named "an"
   * ranks 1, "Anna" ranks 2 and "Dan" ranks 3; rows of equal rank come in no fixed order.
   */
  @Override
  public List<ContactsDBModel> searchContacts(final String searchText) {
    final String _sql = "SELECT * FROM contacts  WHERE contact_name LIKE '%' || ? || '%' OR phone_number LIKE '%' || ? || '%' OR dream11_user_team_name LIKE '%' || ? || '%' ORDER BY (CASE WHEN contact_name = ? THEN 1 WHEN contact_name LIKE ? || '%' THEN 2 ELSE 3 END)";
    // The five placeholders are all bound below to the same searchText. The count passed to
    // acquire must equal the number of ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // % and _ inside searchText are not escaped, so they act as LIKE wildcards; for example, "5_"
    // matches a 5 followed by any single character.
    int _argIndex = 1;
    // A null searchText binds NULL everywhere. In SQLite '%' || NULL || '%' is NULL, so no row
    // matches and the result is empty. An empty string instead gives '%%', which matches every row
    // with a non-null value in a searched column.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Indexes 4 and 5 feed the ORDER BY ranking, not the filter.
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      // Capacity again equals the number of matching rows.
      final List<ContactsDBModel> _result = new ArrayList<ContactsDBModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsDBModel _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        // The integer flag becomes a boolean here in the same way as in the other queries.
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        _item = new ContactsDBModel(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Uses the same substring search and ranking as searchContacts, limited to rows whose user id
   * column is greater than 0. Rows holding 0, a negative value or NULL there are excluded, since
   * NULL > 0 is not true.
   */
  @Override
  public List<ContactsDBModel> searchAppUserContacts(final String searchText) {
    final String _sql = "SELECT * FROM contacts  WHERE (contact_name LIKE '%' || ? || '%' OR phone_number LIKE '%' || ? || '%' OR dream11_user_team_name LIKE '%' || ? || '%' OR phone_number LIKE '%' || ? || '%') AND dream11_user_id > 0 ORDER BY (CASE WHEN contact_name = ? THEN 1 WHEN contact_name LIKE ? || '%' THEN 2 ELSE 3 END)";
    // There are six placeholders because the phone_number test appears twice in the filter, and
    // both occurrences need a bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Index 4 is the second phone_number test and is bound to the same text.
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Indexes 5 and 6 are the ranking arguments in this query.
    _argIndex = 6;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      final List<ContactsDBModel> _result = new ArrayList<ContactsDBModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsDBModel _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        // Every row returned here has a user id above 0.
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        _item = new ContactsDBModel(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query are released whatever the outcome.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches contact_name and phone_number but not the team-name column. It keeps only rows whose
   * user id column is exactly 0. A row with a NULL or negative id appears neither here nor in
   * searchAppUserContacts.
   */
  @Override
  public List<ContactsDBModel> searchNonAppUserContacts(final String searchText) {
    final String _sql = "SELECT * FROM contacts WHERE (contact_name LIKE '%'||?||'%' OR phone_number LIKE '%'||?||'%' OR phone_number LIKE '%'||?||'%') AND dream11_user_id=0 ORDER BY (CASE WHEN contact_name = ? THEN 1 WHEN contact_name LIKE ? || '%' THEN 2 ELSE 3 END)";
    // Five placeholders: three for the filter, with phone_number tested twice, and two for the
    // ranking.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Indexes 4 and 5 are the ranking arguments.
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      final List<ContactsDBModel> _result = new ArrayList<ContactsDBModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsDBModel _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        // Every row returned here has a user id of 0.
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        _item = new ContactsDBModel(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit, including when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
