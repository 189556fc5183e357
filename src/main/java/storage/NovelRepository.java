/*
 * Persists novel records, keyed by novel id, through DatabaseManager's shared session. save stamps
 * the current time and keeps the stored downloaded flag, and markDownloaded sets that flag on an
 * existing row. listRecent returns rows with a non-zero history chapter, ordered by that
 * timestamp, newest first.
 */
package storage;

import com.jalvilia.net.response.NovelBean;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;
import java.util.regex.Pattern;

import xyz.jaldedex.myreader.greendao.gen.DaoSession;
import xyz.jaldedex.myreader.greendao.gen.NovelBeanDao;


public class NovelRepository extends BaseRepository {

    public static volatile NovelRepository instance;

    // Matches a leading chapter heading such as "第十二章" plus trailing separators
    public static Pattern chapterTitlePattern = Pattern.compile("^(.*?\u7b2c([\\d\u96f6\u3007\u4e00\u4e8c\u4e24\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u5343\u4e07\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396\u62fe\u4f70\u4edf\uff10-\uff19\\s]+)[\u7ae0\u8282\u7bc7\u56de\u96c6])[\u3001\uff0c\u3002\u3000\uff1a:.\\s]*");

    public static NovelRepository getInstance() {
        if (instance == null) {
            synchronized (NovelRepository.class) {
                if (instance == null)
                    instance = new NovelRepository();
            }
        }
        return instance;
    }

    public NovelBean findById(long novelId) {
        DaoSession session = DatabaseManager.getInstance().getSession();
        NovelBeanDao dao = session.getNovelBeanDao();
        // A missing row returns null; any exception from the load is passed on to the caller.
        return dao.load(novelId);
    }

    /**
     * Deleting an id that has no row leaves the table unchanged.
     */
    public void deleteById(long novelId) {
        DaoSession session = DatabaseManager.getInstance().getSession();
        NovelBeanDao dao = session.getNovelBeanDao();
        dao.deleteByKey(novelId);

    }

    public List<NovelBean> listRecent() {
        DaoSession session = DatabaseManager.getInstance().getSession();
        NovelBeanDao dao = session.getNovelBeanDao();
        QueryBuilder builder = dao.queryBuilder();
        // HistoryChapterId is compared with the string "0", and rows equal to it are excluded.
        return builder.where(NovelBeanDao.Properties.HistoryChapterId.notEq("0")).orderDesc(NovelBeanDao.Properties.Create_time).list();

    }

    public void save(NovelBean novel) {
        if (novel == null) {
            return;
        }
        DaoSession session = DatabaseManager.getInstance().getSession();
        NovelBeanDao dao = session.getNovelBeanDao();
        // The timestamp is reset on every save, which moves that novel to the top of listRecent.
        novel.setCreate_time(System.currentTimeMillis());
        NovelBean novelBean = findById(novel.getNovelId());
        if (novelBean != null) {
            // Copies the stored downloaded flag onto the incoming object so that a newly built
            // bean cannot reset it. The caller's object is changed.
            novel.downloaded = novelBean.downloaded;
        }
        dao.insertOrReplace(novel);
    }

    public void markDownloaded(long novelId) {
        DaoSession session = DatabaseManager.getInstance().getSession();
        NovelBeanDao dao = session.getNovelBeanDao();
        NovelBean novelBean =findById(novelId);
        // Does nothing for an unknown id, because the flag is only set on rows that already exist.
        if(novelBean!=null) {
            novelBean.downloaded = 1;
            dao.insertOrReplace(novelBean);
        }

    }
}
