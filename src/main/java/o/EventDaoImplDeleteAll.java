/*
 * A shared Room statement that deletes every row of the pluggerEvents table when it runs.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class EventDaoImplDeleteAll extends SharedSQLiteStatement {
  EventDaoImplDeleteAll(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM pluggerEvents";
  }
}
