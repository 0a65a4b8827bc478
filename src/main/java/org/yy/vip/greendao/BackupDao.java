/*
 * Maps Backup entities to the BACKUP table for greenDAO: createTable builds the table, readEntity
 * fills an entity from a cursor row, and bindValues fills an insert or update statement. The id is
 * an autoincrement key, so an insert can leave it null, and updateKeyAfterInsert copies the new
 * row id back into the entity.
 */
package org.yy.vip.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.yy.vip.backup.api.bean.Backup;

import unnamed.DaoSession;

/**
 * Description: 备份记录表
 */
public class BackupDao extends AbstractDao<Backup, Long> {

    public static final String TABLENAME = "BACKUP";

    public BackupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets the call run on a database that already has the table without an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BACKUP\" (" + // 表名 BACKUP
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 1: timestamp
                "\"STATE\" INTEGER NOT NULL );"); // 2: state
    }

    /**
     * Each ordinal matches the column's position in createTable and its cursor offset in
     * readEntity, so the three must change together.
     */
    public static class Properties {
        // 表属性
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Timestamp = new Property(1, long.class, "timestamp", false, "TIMESTAMP");
        public static final Property State = new Property(2, int.class, "state", false, "STATE");
    }

    @Override
    protected Backup readEntity(Cursor cursor, int offset) {
        Backup entity = new Backup();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id reads as a null id rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, Backup entity, int offset) {
        entity.id = readKey(cursor, offset);
        // Columns are read at offset plus their ordinal; with offset 0, timestamp is at 1 and
        // state at 2.
        entity.timestamp = cursor.getLong(offset + 1);
        entity.state = cursor.getInt(offset + 2);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Backup entity) {
        stmt.clearBindings();
        // A null id lets SQLite assign the next one.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // Statement parameters start at 1, so ordinal n binds at n + 1: timestamp goes to 2 and
        // state to 3.
        stmt.bindLong(2, entity.timestamp);
        stmt.bindLong(3, entity.state);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Backup entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long updateKeyAfterInsert(Backup entity, long rowId) {
        // For example, inserting a Backup with a null id that SQLite stores as row 7 leaves
        // entity.id set to 7, so hasKey is true from then on.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(Backup entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    protected boolean hasKey(Backup entity) {
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
