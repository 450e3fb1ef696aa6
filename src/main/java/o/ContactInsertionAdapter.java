/*
 * Writes ContactsDBModel rows into the contacts table through Room, which takes the SQL from
 * createQuery and calls bind once per entity; bind hands off to bindEntity, which fills all twelve
 * parameters from the model's getters. Nullable text and number values become SQL NULL when their
 * getter returns null, so absent data is stored as NULL, never as an empty string or 0.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insertion adapter for ContactsDBModel. Bind indices are 1-based and must follow the column
 * order in createQuery, so adding, removing or moving a column means changing both places
 * together.
 */
class ContactInsertionAdapter extends EntityInsertionAdapter<ContactsDBModel> {
    @Override
    public String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a primary or unique key
        // before inserting, so saving the same contact again overwrites it; nullif(?, 0) turns a
        // bound id of 0 into NULL instead of storing 0.
        return "INSERT OR REPLACE INTO `contacts` (`contact_id`,`contact_name`,`phone_number`,`profile_pic`,`dream11_user_id`,`dream11_user_guid`,`dream11_loyalty_level`,`dream11_user_team_name`,`dream11_user_name`,`dream11_profile_pic`,`is_following`,`social_connection_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, ContactsDBModel contact) {
        bindEntity(supportSQLiteStatement, contact);
    }

    ContactInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Public, so a caller can bind a contact to any statement with the same twelve-parameter
     * layout. Each nullable getter is called twice, once for the null check and once for the
     * value, so the getters must return the same value on both calls.
     */
    public void bindEntity(SupportSQLiteStatement supportSQLiteStatement, ContactsDBModel contact) {
        // The id and app user id are bound directly as longs with no null branch; an id of 0 still
        // reaches the table as NULL through the nullif in createQuery.
        supportSQLiteStatement.bindLong(1, contact.getId());
        if (contact.getContactName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, contact.getContactName());
        }
        if (contact.getPhoneNumber() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, contact.getPhoneNumber());
        }
        if (contact.getUserProfilePic() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, contact.getUserProfilePic());
        }
        supportSQLiteStatement.bindLong(5, contact.getAppUserId());
        if (contact.getAppGUserId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, contact.getAppGUserId());
        }
        if (contact.getLoyaltyLevel() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            // The Integer loyalty level is unboxed and widened to long; a null level is bound as
            // NULL, not as 0.
            supportSQLiteStatement.bindLong(7, (long) contact.getLoyaltyLevel().intValue());
        }
        if (contact.getAppTeamName() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, contact.getAppTeamName());
        }
        if (contact.getAppUserFullName() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, contact.getAppUserFullName());
        }
        if (contact.getAppProfilePic() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, contact.getAppProfilePic());
        }
        // The boolean follow flag is stored as the integer 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(11, contact.isFollowing() ? 1 : 0);
        if (contact.getMSocialConnectionStatus() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, contact.getMSocialConnectionStatus());
        }
    }
}
