/*
 * A Room insertion adapter for EventEntity whose statement silently skips any row that conflicts
 * with an existing key, leaving the stored row as it was.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class EventDaoImplInsertIgnore extends EntityInsertionAdapter<EventEntity> {
  EventDaoImplInsertIgnore(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `pluggerEvents` (`payload`,`time_stamp`,`eventType`,`id`,`status`) VALUES (?,?,?,?,?)";
  }

  /**
   * Room calls this for each entity before it executes the compiled insert.
   */
  @Override
  public void bind(SupportSQLiteStatement statement, EventEntity entity) {
    bindEvent(statement, entity);
  }

  /**
   * Binds fields to the five placeholders in column order (payload 1, time_stamp 2, eventType 3,
   * id 4, status 5), binding null strings as SQL NULL.
   */
  public void bindEvent(SupportSQLiteStatement statement, EventEntity entity) {
    if (entity.getPayload() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getPayload());
    }
    statement.bindLong(2, entity.getTimeStamp());
    if (entity.getEventType() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getEventType());
    }
    if (entity.getId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getId());
    }
    statement.bindLong(5, entity.getStatus());
  }
}
