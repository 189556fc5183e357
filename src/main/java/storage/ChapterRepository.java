/*
 * Stores and reads downloaded chapters in the local database through the single DaoSession held by
 * DatabaseManager. Each method fetches that session and the chapter DAO itself, so the class keeps
 * no state beyond its lazily created singleton. Chapter lookups match the NovelChapterId column.
 * listByNovelId clears the session's cached entities first, and deleteByNovelId and saveChapters
 * build on it. Readability checks combine the stored content flag, the download type and a VIP end
 * time read through SPUtils.
 */
package storage;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.jalvilia.net.response.ChapterBean;
import com.belsavan.ad.utils.SPUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import xyz.jaldedex.myreader.greendao.gen.ChapterBeanDao;
import xyz.jaldedex.myreader.greendao.gen.DaoSession;

public class ChapterRepository extends BaseRepository {

    /**
     * Volatile so that the double-checked locking in getInstance cannot hand out a partly built
     * repository.
     */
    public static volatile ChapterRepository instance;

    public static ChapterRepository getInstance() {
        if (instance == null) {
            synchronized (ChapterRepository.class) {
                if (instance == null)
                    instance = new ChapterRepository();
            }
        }
        return instance;
    }

    /**
     * Removes every chapter of a novel in one transaction. A novel with no stored chapters returns
     * without touching the table.
     */
    public void deleteByNovelId(long novelId) {
        DaoSession session = DatabaseManager.getInstance().getSession();
        ChapterBeanDao dao = session.getChapterBeanDao();
        List<ChapterBean> tmpList = listByNovelId(novelId);
        if (CollectionUtils.isEmpty(tmpList)) {
            return;
        }
        dao.deleteInTx(tmpList);
    }

    public ChapterBean findReadableChapter(long novelChapterId) {
        DaoSession session = DatabaseManager.getInstance().getSession();
        ChapterBeanDao dao = session.getChapterBeanDao();
        QueryBuilder builder = dao.queryBuilder();
        builder.where(ChapterBeanDao.Properties.NovelChapterId.eq(novelChapterId));
        // unique() gives null when no chapter matches and throws greenDAO's DaoException when more
        // than one does.
        ChapterBean bean = (ChapterBean) builder.unique();
        // The content flag must be exactly the string "true". Null, empty or any other text makes
        // the chapter unreadable.
        if (bean == null || TextUtils.isEmpty(bean.getFullContent()) || !"true".equals(bean.getFullContent())) {
            return null;
        }
        // Download types other than 0 and 1 need a VIP time that has not yet passed
        if (bean.downloadType == 1 || bean.downloadType == 0) {
            return bean;
        } else {
            // The VIP end time is kept as a string of epoch milliseconds. An empty value means
            // there is no end time, and the chapter is withheld.
            String vipEndTime = SPUtils.getString("key_viptime", "");
            if (TextUtils.isEmpty(vipEndTime)) {
                return null;
            } else {
                try {
                    // Example: with a stored value of 5000 and a current time of 4000 the chapter
                    // is returned, while at 5000 or later it is not. A value that fails to parse
                    // is logged and falls through to null.
                    if (System.currentTimeMillis() < Long.parseLong(vipEndTime)) {
                        return bean;
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public ChapterBean findByChapterId(long chapterId) {
        DaoSession session = DatabaseManager.getInstance().getSession();
        ChapterBeanDao dao = session.getChapterBeanDao();
        QueryBuilder builder = dao.queryBuilder();
        builder.where(ChapterBeanDao.Properties.NovelChapterId.eq(chapterId));
        return (ChapterBean) builder.unique();
    }

    public void save(ChapterBean chpater) {
        DaoSession session = DatabaseManager.getInstance().getSession();
        ChapterBeanDao dao = session.getChapterBeanDao();
        dao.insertOrReplace(chpater);
    }


    public List<ChapterBean> listByNovelId(long novelId) {
        DaoSession session = DatabaseManager.getInstance().getSession();
        // Clearing the session's identity scope makes the query load fresh objects rather than
        // reuse instances cached by earlier reads. Beans returned before this call are no longer
        // the ones the session tracks.
        session.clear();
        ChapterBeanDao dao = session.getChapterBeanDao();
        QueryBuilder builder = dao.queryBuilder();
        builder.where(ChapterBeanDao.Properties.NovelId.eq(novelId));
        return builder.list();
    }

    public ChapterBean getReadChapter(long chapterId) {
        DaoSession session = DatabaseManager.getInstance().getSession();
        ChapterBeanDao dao = session.getChapterBeanDao();
        QueryBuilder builder = dao.queryBuilder();
        builder.where(ChapterBeanDao.Properties.NovelChapterId.eq(chapterId));
        ChapterBean bean = (ChapterBean) builder.unique();
        // Only a chapter whose isReaded field is 1 counts as read. Any other value gives null.
        if (bean != null && bean.isReaded == 1) {
            return bean;
        }
        return null;
    }

    /**
     * Writes only when nothing is stored for the novel or when the stored and incoming counts
     * differ. Equal counts leave the table untouched even if the contents changed.
     */
    public void saveChapters(long novelId, List<ChapterBean> chapters) {
        if (CollectionUtils.isEmpty(chapters)) {
            return;
        }
        DaoSession session = DatabaseManager.getInstance().getSession();

        ChapterBeanDao dao = session.getChapterBeanDao();
        List<ChapterBean> list = listByNovelId(novelId);
        if (CollectionUtils.isEmpty(list)) {
            // First save for a novel: every incoming chapter is inserted or replaced inside a
            // transaction.
            session.runInTx(() -> session.runInTx(() ->
                            dao.insertOrReplaceInTx(chapters)
            ));
        } else if (list.size() != chapters.size()) {
            // The counts differ, so each incoming chapter that already exists is replaced in the
            // caller's list by the stored bean, which takes the incoming VIP flag. The stored
            // bean's other fields, such as content and read state, are kept. For example, 10
            // stored and 12 incoming chapters keep the 10 stored beans and insert 2 new ones.
            session.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < chapters.size(); i++) {
                        ChapterBean chapterBean = findByChapterId(chapters.get(i).getNovelChapterId());
                        if (chapterBean != null) {
                            chapterBean.setVip(chapters.get(i).getVip());
                            chapters.set(i, chapterBean);
                        }

                    }
                    dao.insertOrReplaceInTx(chapters);

                }
            });
        }
    }
}
