package org.yy.vip.greendao;

import org.yy.vip.backup.api.bean.Backup;

import unnamed.DaoSession;
import unnamed.be0;
import unnamed.ge0;
import unnamed.he0;
import unnamed.pe0;

/**
 * Description: 备份记录表
 */
public class BackupDao extends be0<Backup, Long> {

    public static final String TABLENAME = "BACKUP";

    public BackupDao(pe0 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(he0 db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of raising
        // an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"BACKUP\" (" + // 表名 BACKUP
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 1: timestamp
                "\"STATE\" INTEGER NOT NULL );"); // 2: state
    }

    public static class Properties {
        // 表属性
        public static final ge0 Id = new ge0(0, Long.class, "id", true, "_id");
        public static final ge0 Timestamp = new ge0(1, long.class, "timestamp", false, "TIMESTAMP");
        public static final ge0 State = new ge0(2, int.class, "state", false, "STATE");
    }

}
