/*
 * Maps VipDetail member records to the VIP table for greenDAO. The table has no primary key: the
 * key type is Void, so readKey, getKey and updateKeyAfterInsert all give null and hasKey is false.
 * readEntity and bindValues walk the 17 columns in one fixed order, the same order as createTable
 * and the Properties ordinals. The member's card list goes through a CardsConverter into the CARDS
 * text column and back, and the expire flag is kept as the integer 1 or 0.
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
import org.yy.vip.vip.api.bean.VipDetail;

import unnamed.CardsConverter;
import unnamed.DaoSession;

/**
 * Description: 会员表
 */
public class VipDetailDao extends AbstractDao<VipDetail, Void> {

    public static final String TABLENAME = "VIP";

    /** Keeps a member's cards in the CARDS column. */
    public final CardsConverter cardsConverter;

    public VipDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // One converter is made per DAO and shared by every read and bind.
        cardsConverter = new CardsConverter();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, IF NOT EXISTS is added, so the statement does nothing when VIP
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIP\" (" + // “表名是 VIP”
                "\"BACKUP_ID\" INTEGER NOT NULL ," + // 0: backupId
                "\"PHONE\" TEXT," + // 1: phone
                "\"PWD\" TEXT," + // 2: pwd
                "\"USER_ID\" TEXT," + // 3: userId
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"BIRTHDAY\" TEXT," + // 5: birthday
                "\"REMAIN\" REAL NOT NULL ," + // 6: remain
                "\"DISCOUNT\" INTEGER NOT NULL ," + // 7: discount
                "\"EXTRAL\" TEXT," + // 8: extral
                "\"TOTAL\" REAL NOT NULL ," + // 9: total
                "\"CREATE_TIME\" TEXT," + // 10: create_time
                "\"RECHARGE_TIME\" TEXT," + // 11: recharge_time
                "\"CONSUME_TIME\" TEXT," + // 12: consume_time
                "\"POINTS\" INTEGER NOT NULL ," + // 13: points
                "\"EXPIRE\" INTEGER NOT NULL ," + // 14: expire
                "\"EXPIRE_TIME\" TEXT," + // 15: expire_time
                "\"CARDS\" TEXT);"); // 16: cards
    }

    /**
     * Ordinals 0 to 16 must match both the column order in createTable and the positions used in
     * readEntity and bindValues; adding a column means changing all four places.
     */
    public static class Properties {
        // 会员表属性
        public static final Property BackupId = new Property(0, long.class, "backupId", false, "BACKUP_ID");
        public static final Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public static final Property Pwd = new Property(2, String.class, "pwd", false, "PWD");
        public static final Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public static final Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public static final Property Birthday = new Property(5, String.class, "birthday", false, "BIRTHDAY");
        public static final Property Remain = new Property(6, float.class, "remain", false, "REMAIN");
        public static final Property Discount = new Property(7, int.class, "discount", false, "DISCOUNT");
        public static final Property Extral = new Property(8, String.class, "extral", false, "EXTRAL");
        public static final Property Total = new Property(9, float.class, "total", false, "TOTAL");
        public static final Property Create_time = new Property(10, String.class, "create_time", false, "CREATE_TIME");
        public static final Property Recharge_time = new Property(11, String.class, "recharge_time", false, "RECHARGE_TIME");
        public static final Property Consume_time = new Property(12, String.class, "consume_time", false, "CONSUME_TIME");
        public static final Property Points = new Property(13, long.class, "points", false, "POINTS");
        public static final Property Expire = new Property(14, boolean.class, "expire", false, "EXPIRE");
        public static final Property Expire_time = new Property(15, String.class, "expire_time", false, "EXPIRE_TIME");
        public static final Property Cards = new Property(16, String.class, "cards", false, "CARDS");
    }

    @Override
    protected VipDetail readEntity(Cursor cursor, int offset) {
        VipDetail entity = new VipDetail();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so every row's key is null.
        return null;
    }

    @Override
    protected void readEntity(Cursor cursor, VipDetail entity, int offset) {
        // Column n is read at offset + n; with offset 0, BACKUP_ID is at 0 and CARDS at 16.
        entity.backupId = cursor.getLong(offset);
        entity.phone = cursor.getString(offset + 1);
        entity.pwd = cursor.getString(offset + 2);
        entity.userId = cursor.getString(offset + 3);
        entity.nickName = cursor.getString(offset + 4);
        entity.birthday = cursor.getString(offset + 5);
        entity.remain = cursor.getFloat(offset + 6);
        entity.discount = cursor.getInt(offset + 7);
        entity.extral = cursor.getString(offset + 8);
        entity.total = cursor.getFloat(offset + 9);
        entity.create_time = cursor.getString(offset + 10);
        entity.recharge_time = cursor.getString(offset + 11);
        entity.consume_time = cursor.getString(offset + 12);
        entity.points = cursor.getLong(offset + 13);
        // Any nonzero value reads as true; bindValues writes 1 for true and 0 for false, so a
        // saved flag reads back unchanged.
        entity.expire = cursor.getInt(offset + 14) != 0;
        entity.expire_time = cursor.getString(offset + 15);
        // A NULL CARDS column is passed to the converter as null.
        entity.cards = cardsConverter.convertToEntityProperty(cursor.getString(offset + 16));
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, VipDetail entity) {
        stmt.clearBindings();
        // Entries are listed in column order and primitives are boxed: the flag becomes the
        // Integer 1 or 0, and cards become the converter's database value.
        Object[] values = {entity.backupId, entity.phone, entity.pwd, entity.userId, entity.nickName,
                entity.birthday, entity.remain, entity.discount, entity.extral, entity.total, entity.create_time,
                entity.recharge_time, entity.consume_time, entity.points, entity.expire ? 1 : 0, entity.expire_time,
                cardsConverter.convertToDatabaseValue(entity.cards)};
        // Column i + 1 takes values[i]; a null text stays unbound, which is NULL.
        for (int i = 0; i < values.length; i++) {
            // Strings are tested first, so text columns such as PHONE bind as text.
            if (values[i] instanceof String) {
                stmt.bindString(i + 1, (String) values[i]);
            } else if (values[i] instanceof Float) {
                // Float entries go to REAL columns; for example, values[6] holding 12.5f binds
                // 12.5 at index 7.
                stmt.bindDouble(i + 1, (Float) values[i]);
            } else if (values[i] != null) {
                // Any other non-null Number binds as an integer; expire true becomes values[14] =
                // 1 and binds 1 at index 15.
                stmt.bindLong(i + 1, ((Number) values[i]).longValue());
            }
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, VipDetail entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Void updateKeyAfterInsert(VipDetail entity, long rowId) {
        // The generated row id is not kept, since the entity has no key field to receive it.
        return null;
    }

    @Override
    protected Void getKey(VipDetail entity) {
        return null;
    }

    @Override
    protected boolean hasKey(VipDetail entity) {
        // Returning false marks every entity as keyless, whatever its fields hold.
        return false;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
