package org.yy.vip.greendao;

import org.yy.vip.vip.api.bean.VipDetail;

import unnamed.CardsConverter;
import unnamed.DaoSession;
import unnamed.be0;
import unnamed.ge0;
import unnamed.he0;
import unnamed.pe0;

/**
 * Description: 会员表
 */
public class VipDetailDao extends be0<VipDetail, Void> {

    /**
     * Key type is Void and no property below is flagged as primary key, so rows carry no entity
     * key; BACKUP_ID is an ordinary NOT NULL column.
     */
    public static final String TABLENAME = "VIP";

    public VipDetailDao(pe0 config, DaoSession daoSession) {
        super(config, daoSession);
        // 创建后未使用
        new CardsConverter();
    }

    /** Creates the underlying database table. */
    public static void createTable(he0 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns declared NOT NULL are exactly those mapped to Java primitives (long, float, int,
        // boolean); TEXT columns may hold null.
        db.a("CREATE TABLE " + constraint + "\"VIP\" (" + // “表名是 VIP”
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

    public static class Properties {
        // 会员表属性
        public static final ge0 BackupId = new ge0(0, long.class, "backupId", false, "BACKUP_ID");
        public static final ge0 Phone = new ge0(1, String.class, "phone", false, "PHONE");
        public static final ge0 Pwd = new ge0(2, String.class, "pwd", false, "PWD");
        public static final ge0 UserId = new ge0(3, String.class, "userId", false, "USER_ID");
        public static final ge0 NickName = new ge0(4, String.class, "nickName", false, "NICK_NAME");
        public static final ge0 Birthday = new ge0(5, String.class, "birthday", false, "BIRTHDAY");
        public static final ge0 Remain = new ge0(6, float.class, "remain", false, "REMAIN");
        public static final ge0 Discount = new ge0(7, int.class, "discount", false, "DISCOUNT");
        public static final ge0 Extral = new ge0(8, String.class, "extral", false, "EXTRAL");
        public static final ge0 Total = new ge0(9, float.class, "total", false, "TOTAL");
        /**
         * The times are TEXT, so ordering by these columns compares strings, not instants.
         */
        public static final ge0 Create_time = new ge0(10, String.class, "create_time", false, "CREATE_TIME");
        public static final ge0 Recharge_time = new ge0(11, String.class, "recharge_time", false, "RECHARGE_TIME");
        public static final ge0 Consume_time = new ge0(12, String.class, "consume_time", false, "CONSUME_TIME");
        /**
         * Points is long while Discount, also INTEGER, is int; SQLite INTEGER holds up to 64 bits,
         * so both fit.
         */
        public static final ge0 Points = new ge0(13, long.class, "points", false, "POINTS");
        /**
         * A boolean kept in an INTEGER column, since SQLite has no boolean type.
         */
        public static final ge0 Expire = new ge0(14, boolean.class, "expire", false, "EXPIRE");
        public static final ge0 Expire_time = new ge0(15, String.class, "expire_time", false, "EXPIRE_TIME");
        public static final ge0 Cards = new ge0(16, String.class, "cards", false, "CARDS");
    }

}
