package o

/** The plugger events table's queries (implemented by EventDaoImpl). */
interface EventDao {
    /** Stores the events, replacing rows with the same id. */
    suspend fun insertAll(entries: List<EventEntity>)

    /** Events of a type, oldest first, except the given ids. */
    fun getEventsExcluding(eventType: String?, ids: ArrayList<String>): List<EventEntity>

    /** Deletes the given ids of a type with a status; returns how many rows went. */
    suspend fun deleteByIdsTypeAndStatus(ids: ArrayList<String>, eventType: String?, status: Int): Int

    /** Deletes the given ids of a type; returns how many rows went. */
    suspend fun deleteByIdsAndType(ids: ArrayList<String>, eventType: String?): Int
}
