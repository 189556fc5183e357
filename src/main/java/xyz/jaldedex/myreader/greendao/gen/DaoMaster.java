package xyz.jaldedex.myreader.greendao.gen;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 3): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Stored with the database file; a higher value than the stored one makes the open helper call
     * onUpgrade, which with DevOpenHelper deletes all rows.
     */
    public static final int SCHEMA_VERSION = 3;

    /**
     * Creates underlying database tables of all DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChapterBeanDao.createTable(db, ifNotExists);
        NovelBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database tables of all DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChapterBeanDao.dropTable(db, ifExists);
        NovelBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opened through DevOpenHelper, so a schema version change wipes both tables.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO must be registered here, or DaoSession's daoConfigMap.get returns null and its
        // clone() call throws NullPointerException.
        registerDaoClass(ChapterBeanDao.class);
        registerDaoClass(NovelBeanDao.class);
    }

    public DaoSession newSession() {
        // With the Session scope, loading the same key twice in one session returns the same
        // cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables when the database is created.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // False is enough here because onCreate only runs on a database with no tables yet; an
            // existing table makes CREATE TABLE fail.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Tables are dropped before onCreate because onCreate creates them without IF NOT
            // EXISTS and would fail on tables that still exist. Both versions are ignored, so
            // every upgrade loses all stored data.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
