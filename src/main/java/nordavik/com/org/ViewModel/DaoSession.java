/*
 * Opens one greenDAO session over a database. The constructor clones each entity's DaoConfig from
 * the given map and gives each clone an identity scope of the requested type. It then builds the
 * three DAOs on those clones and registers each under its entity class. clear empties those
 * identity scopes.
 */
package nordavik.com.org.ViewModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig netFileCaheDaoConfig;
    private final DaoConfig searchRecordDaoConfig;
    private final DaoConfig userDaoConfig;

    private final NetFileCaheDao netFileCaheDao;
    private final SearchRecordDao searchRecordDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and identity scope instead of sharing the one
        // in the map; the map must hold an entry for each of the three DAO classes.
        netFileCaheDaoConfig = daoConfigMap.get(NetFileCaheDao.class).clone();
        netFileCaheDaoConfig.initIdentityScope(type);

        searchRecordDaoConfig = daoConfigMap.get(SearchRecordDao.class).clone();
        searchRecordDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        netFileCaheDao = new NetFileCaheDao(netFileCaheDaoConfig, this);
        searchRecordDao = new SearchRecordDao(searchRecordDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        registerDao(NetFileCahe.class, netFileCaheDao);
        registerDao(SearchRecord.class, searchRecordDao);
        registerDao(User.class, userDao);
    }

    /**
     * Emptying the identity scopes drops cached entity instances, so later queries build them
     * again from the database.
     */
    public void clear() {
        netFileCaheDaoConfig.clearIdentityScope();
        searchRecordDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public NetFileCaheDao getNetFileCaheDao() {
        return netFileCaheDao;
    }

    public SearchRecordDao getSearchRecordDao() {
        return searchRecordDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
