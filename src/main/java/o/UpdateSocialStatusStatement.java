/*
 * Reusable compiled UPDATE that sets social_connection_status for rows matched by guid.
 * Placeholder 1 is the status and placeholder 2 is the guid.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateSocialStatusStatement extends SharedSQLiteStatement {
  UpdateSocialStatusStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE contacts SET social_connection_status = ? WHERE dream11_user_guid = ?";
  }
}
