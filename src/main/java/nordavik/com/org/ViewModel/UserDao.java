/*
 * greenDAO mapping of User to the USER table, with three columns (phone, uid and token) and no
 * primary key. bindValues writes an entity's fields into statement parameters 1 to 3. The
 * readEntity overloads read them back from a cursor, starting at a given column offset. Both must
 * keep the column order set by Properties.
 */
package nordavik.com.org.ViewModel;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDao extends AbstractDao<User, Void> {

    public static final String TABLENAME = "USER";

    /**
     * Ordinals 0 to 2 match the cursor offsets used in readEntity and, plus one, the parameter
     * indexes used in bindValues.
     */
    public static class Properties {
        public final static Property Phone = new Property(0, String.class, "phone", false, "phone");
        public final static Property Uid = new Property(1, int.class, "uid", false, "uid");
        public final static Property Token = new Property(2, String.class, "token", false, "token");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS "USER", so calling it
        // when the table already exists does nothing instead of failing. uid is NOT NULL and
        // UNIQUE, so two rows with the same uid cannot both be stored.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"phone\" TEXT," + // 0: phone
                "\"uid\" INTEGER NOT NULL UNIQUE ," + // 1: uid
                "\"token\" TEXT);"); // 2: token
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first means a null phone or token stays unbound, which SQLite treats as NULL,
        // instead of keeping a value bound for the previous entity.
        stmt.clearBindings();

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(1, phone);
        }
        // uid is an int and is always bound, which matches the NOT NULL column.
        stmt.bindLong(2, entity.getUid());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(1, phone);
        }
        stmt.bindLong(2, entity.getUid());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }
    }

    /**
     * Entities carry no key: readKey, getKey and updateKeyAfterInsert all return null, and hasKey
     * returns false.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset: phone at offset, uid at offset+1 and token at
        // offset+2. A NULL phone or token becomes null.
        User entity = new User(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // phone
                cursor.getInt(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // token
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setPhone(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Void updateKeyAfterInsert(User entity, long rowId) {
        return null;
    }


    @Override
    public Void getKey(User entity) {
        return null;
    }

    @Override
    public boolean hasKey(User entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
