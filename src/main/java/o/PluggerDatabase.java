/*
 * The abstract database type; PluggerDatabase_Impl supplies the concrete DAO through eventDao.
 */
package o;

import androidx.room.RoomDatabase;

/** The plugger modules' events database (one table, pluggerEvents). */
public abstract class PluggerDatabase extends RoomDatabase {
    public abstract EventDao eventDao();
}
