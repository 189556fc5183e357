/*
 * Opens the app's database once and hands every repository the same DaoSession.
 */
package storage;

import com.jalvilia.App;

import xyz.jaldedex.myreader.greendao.gen.DaoMaster;
import xyz.jaldedex.myreader.greendao.gen.DaoSession;

public class DatabaseManager {

    public static volatile DatabaseManager instance;
    public static DbOpenHelper helper;
    public static DaoMaster daoMaster;
    public DaoSession session;

    /**
     * Asking for the writable database here triggers table creation or DbOpenHelper.onUpgrade on
     * first access, so the first getInstance call does disk work.
     */
    public DatabaseManager() {
        helper = new DbOpenHelper(App.instance, "finovel", null);
        daoMaster = new DaoMaster(helper.getWritableDatabase());
        session = daoMaster.newSession();
    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null)
                    instance = new DatabaseManager();
            }
        }
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }
}
