/*
 * A lazy singleton that opens vip_backup.db through DaoMaster's helper and builds the single
 * session BackupDialog uses.
 */
package unnamed;

/**
 * Opens the local database (backups of the shop's members) on first use and keeps one session
 * on it.
 */
public class DbManager {
    public static final String DB_NAME = "vip_backup.db";
    public static DbManager instance;

    public final DaoSession daoSession;

    public DbManager() {
        // getWritableDb can create the file and its tables during this call, so the first
        // getInstance does disk work.
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(ResourceUtils.getContext(), DB_NAME).getWritableDb()).newSession();
    }

    /**
     * Synchronized, so two threads on first use cannot each open the database.
     */
    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
