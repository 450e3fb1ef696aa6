/*
 * Room row for a stored event; each constructor argument becomes a column, with the timestamp
 * stored as time_stamp and the others under their field names.
 */
package o;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One stored plugger event (table pluggerEvents): its JSON payload, time, type, id and send status. */
@Entity(tableName = "pluggerEvents")
public final class EventEntity {
    private final String payload;
    @ColumnInfo(name = "time_stamp")
    private final long timeStamp;
    private final String eventType;
    /**
     * id is the primary key and must be non-null, so two entities with the same id describe one
     * row.
     */
    @PrimaryKey
    @NonNull
    private final String id;
    /**
     * status is a plain int, and EventDao's deleteByIdsTypeAndStatus filters on it.
     */
    private final int status;

    public EventEntity(String payload, long timeStamp, String eventType, @NonNull String id, int status) {
        this.payload = payload;
        this.timeStamp = timeStamp;
        this.eventType = eventType;
        this.id = id;
        this.status = status;
    }

    public String getPayload() {
        return payload;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getEventType() {
        return eventType;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
