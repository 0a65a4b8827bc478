/*
 * Ties greenDAO to the two tables. The constructor registers BackupDao and VipDetailDao.
 * newSession builds DaoSessions over the same database and DAO configs. OpenHelper creates both
 * tables when a fresh database file is made.
 */
package unnamed;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.yy.vip.greendao.BackupDao;
import org.yy.vip.greendao.VipDetailDao;

/**
 * The local database's schema (tables BACKUP and VIP) and the sessions on it.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and OpenHelper, so the stored schema and the code agree on one
     * version number.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        BackupDao.createTable(db, ifNotExists);
        VipDetailDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BackupDao.class);
        registerDaoClass(VipDetailDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope keeps at most one entity object per key within a session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables when the database file is first made. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false means a plain CREATE TABLE, since a new file cannot hold the tables yet.
            createAllTables(db, false);
        }
    }
}
