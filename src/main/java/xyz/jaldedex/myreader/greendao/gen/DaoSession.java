/*
 * Gives one session its own chapter and novel DAOs, built from the config map and identity scope
 * type that DaoMaster.newSession passes in. The constructor copies each config, sets up that
 * copy's identity scope, builds the DAO on it, then registers the DAO under its entity class.
 */
package xyz.jaldedex.myreader.greendao.gen;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;

import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Session holding the DAOs of this schema.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chapterBeanDaoConfig;
    private final DaoConfig novelBeanDaoConfig;

    private final ChapterBeanDao chapterBeanDao;
    private final NovelBeanDao novelBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Works on a clone, so setting the identity scope here leaves the map entry, which other
        // sessions also read, untouched.
        chapterBeanDaoConfig = daoConfigMap.get(ChapterBeanDao.class).clone();
        chapterBeanDaoConfig.initIdentityScope(type);

        novelBeanDaoConfig = daoConfigMap.get(NovelBeanDao.class).clone();
        novelBeanDaoConfig.initIdentityScope(type);

        chapterBeanDao = new ChapterBeanDao(chapterBeanDaoConfig, this);
        novelBeanDao = new NovelBeanDao(novelBeanDaoConfig, this);

        registerDao(ChapterBean.class, chapterBeanDao);
        registerDao(NovelBean.class, novelBeanDao);
    }

    /**
     * Empties both identity scopes; the DAO instances stay in place.
     */
    public void clear() {
        chapterBeanDaoConfig.clearIdentityScope();
        novelBeanDaoConfig.clearIdentityScope();
    }

    public ChapterBeanDao getChapterBeanDao() {
        return chapterBeanDao;
    }

    public NovelBeanDao getNovelBeanDao() {
        return novelBeanDao;
    }

}
