/*
 * Reusable compiled statement that removes every contacts row; ContactDao acquires and releases it
 * around each delete.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllContactsStatement extends SharedSQLiteStatement {
  DeleteAllContactsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM contacts";
  }
}
