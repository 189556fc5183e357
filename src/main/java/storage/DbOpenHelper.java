package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import xyz.jaldedex.myreader.greendao.gen.ChapterBeanDao;
import xyz.jaldedex.myreader.greendao.gen.DaoMaster;
import xyz.jaldedex.myreader.greendao.gen.NovelBeanDao;

public class DbOpenHelper extends DaoMaster.OpenHelper {

    public Context context;

    /**
     * The helper opens a database with the given name and factory. The context is kept in a public
     * field.
     */
    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.context = context;
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        u4e28ILI.IL1Iii_2.iI丨LLL1(db, new u4e28ILI.IL1Iii_2.IL1Iii_3() {
                    @Override
                    public void IL1Iii(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
                        DaoMaster.createAllTables(db, ifNotExists);
                    }

                    @Override
                    public void ILil(org.greenrobot.greendao.database.Database db, boolean ifExists) {
                        DaoMaster.dropAllTables(db, ifExists);
                    }
                }, NovelBeanDao.class,ChapterBeanDao.class);
    }

}
