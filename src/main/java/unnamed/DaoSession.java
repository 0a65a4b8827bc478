/*
 * Builds a greenDAO session that owns one DAO for each of two entity types. For each one, the
 * constructor copies that DAO's shared config, gives the copy an identity scope of the requested
 * type, builds the DAO on it and registers it under its entity class. The getters return those
 * same DAO objects.
 */
package unnamed;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.yy.vip.backup.api.bean.Backup;
import org.yy.vip.greendao.BackupDao;
import org.yy.vip.greendao.VipDetailDao;
import org.yy.vip.vip.api.bean.VipDetail;

public class DaoSession extends AbstractDaoSession {

  public final DaoConfig backupDaoConfig;
  public final DaoConfig vipDetailDaoConfig;

  public final BackupDao backupDao;
  public final VipDetailDao vipDetailDao;

  public DaoSession(Database db, IdentityScopeType identityScopeType,
      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
    super(db);

    // Cloning puts the identity scope set up next on this session's own copy. The map must hold a
    // config for this DAO class, or get returns null and the clone call fails.
    backupDaoConfig = daoConfigMap.get(BackupDao.class).clone();
    backupDaoConfig.initIdentityScope(identityScopeType);

    vipDetailDaoConfig = daoConfigMap.get(VipDetailDao.class).clone();
    vipDetailDaoConfig.initIdentityScope(identityScopeType);

    backupDao = new BackupDao(backupDaoConfig, this);
    vipDetailDao = new VipDetailDao(vipDetailDaoConfig, this);

    // Registering maps the entity class to its DAO, so the session's generic entity calls can find
    // it.
    registerDao(Backup.class, backupDao);
    registerDao(VipDetail.class, vipDetailDao);
  }

  public BackupDao getBackupDao() {
    return backupDao;
  }

  public VipDetailDao getVipDetailDao() {
    return vipDetailDao;
  }
}
