/*
 * Stores a novel's chapter records in a greenDAO database and caches chapter text as files under
 * the app's files directory. Each database method takes the session from DatabaseManager and
 * queries by novel id, chapter id or title. Rows are then converted through Gson into the caller's
 * ChapterBean type. Cache files live at book_cache/<novelId>/<title>.fy, and getBookFile refuses
 * any path that resolves outside that folder. The two full-content lookups return a chapter only
 * when its fullContent flag is the string "true"; the first one also checks some download types
 * against a stored VIP expiry time.
 */
package xyz.jaldedex.myreader.greendao.service;

import android.text.TextUtils;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.tools.LogUtil;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.jalvilia.App;
import com.sky.novel.bean.ChapterBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import xyz.jaldedex.myreader.greendao.gen.ChapterBeanDao;
import xyz.jaldedex.myreader.greendao.gen.DaoSession;

import storage.DatabaseManager;

public class ChapterService extends BaseService {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile ChapterService sInstance;
    /**
     * Built once, when the class loads, from App.instance, so the application object must exist
     * before this class is first used. It ends with a separator, so a child path can be appended
     * directly.
     */
    public static String BOOK_CACHE_PATH = App.instance.getFilesDir().getAbsolutePath() +
            File.separator + "book_cache" + File.separator;

    private static final Gson GSON = new Gson();

    // The DAO stores the app's ChapterBean; this service's callers hold the sky ChapterBean, which
    // has the same field names, so the two are converted field by field through Gson.
    private static com.jalvilia.net.response.ChapterBean toDb(ChapterBean bean) {
        return bean == null ? null : GSON.fromJson(GSON.toJson(bean), com.jalvilia.net.response.ChapterBean.class);
    }

    /**
     * The result keeps the input's order and size, and a null element becomes null; the list
     * itself must not be null.
     */
    private static List<com.jalvilia.net.response.ChapterBean> toDb(List<ChapterBean> beans) {
        List<com.jalvilia.net.response.ChapterBean> list = new ArrayList<>();
        for (ChapterBean bean : beans) {
            list.add(toDb(bean));
        }
        return list;
    }

    private static ChapterBean fromDb(com.jalvilia.net.response.ChapterBean bean) {
        return bean == null ? null : GSON.fromJson(GSON.toJson(bean), ChapterBean.class);
    }

    private static List<ChapterBean> fromDb(List<com.jalvilia.net.response.ChapterBean> beans) {
        List<ChapterBean> list = new ArrayList<>();
        for (com.jalvilia.net.response.ChapterBean bean : beans) {
            list.add(fromDb(bean));
        }
        return list;
    }

    //获得实例
    public static ChapterService getInstance() {
        if (sInstance == null) {
            synchronized (ChapterService.class) {
                if (sInstance == null) {
                    sInstance = new ChapterService();
                }
            }
        }
        return sInstance;
    }

    /**
     * Unlike getChapterList, this query sorts rows by chapter number, ascending.
     */
    private List<ChapterBean> findChaptersByBookId(Long novelId){
        QueryBuilder<com.jalvilia.net.response.ChapterBean> queryBuilder = DatabaseManager.getInstance().getSession().getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(novelId)).orderAsc(ChapterBeanDao.Properties.ChapterNo);
        return fromDb(queryBuilder.list());
    }

    /**
     * Returns null when no row matches; greenDAO's unique() throws if more than one row matches.
     */
    public ChapterBean getChapterById(long novelId, long novelChapterId){
        QueryBuilder<com.jalvilia.net.response.ChapterBean> queryBuilder = DatabaseManager.getInstance().getSession().getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(novelId), ChapterBeanDao.Properties.NovelChapterId.eq(novelChapterId));
        return fromDb(queryBuilder.unique());
    }

    /**
     * Matches on chapter id alone, across every novel.
     */
    public ChapterBean getChapterById(long novelChapterId){
        DaoSession daoSession = DatabaseManager.getInstance().getSession();
        QueryBuilder<com.jalvilia.net.response.ChapterBean> queryBuilder = daoSession.getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(novelChapterId));
        return fromDb(queryBuilder.unique());
    }
    public void addChapter(ChapterBean chapterBean){
        addEntity(toDb(chapterBean));
    }
    /**
     * insertOrReplace overwrites any existing row with the same primary key.
     */
    public void saveOrUpdateChapter(ChapterBean chapterBean){
        DaoSession daoSession = DatabaseManager.getInstance().getSession();
        ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        chapterBeanDao.insertOrReplace(toDb(chapterBean));
    }
    /**
     * The incoming list is written only in two cases: when nothing is stored yet for the novel, or
     * when the stored count differs from the incoming count. When the counts are equal, nothing is
     * written.
     */
    public void saveOrUpdateChapterBatch(long novelId, final List<ChapterBean> newChapters){
        if (CollectionUtils.isEmpty(newChapters)) return;
        DaoSession daoSession = DatabaseManager.getInstance().getSession();
        final ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        // getChapterList clears the session cache, so this count reflects what is actually in the
        // database.
        List<ChapterBean> oldChapters = getChapterList(novelId);
        if (CollectionUtils.isEmpty(oldChapters)){
            // First load for this novel: every incoming chapter is written in one transaction.
            daoSession.runInTx(() -> daoSession.runInTx(() -> {
                chapterBeanDao.insertOrReplaceInTx(toDb(newChapters));
            }));
        }else if (oldChapters.size() != newChapters.size()){
            daoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < newChapters.size(); i++) {
                        ChapterBean oldChapter = getChapterById(newChapters.get(i).getNovelChapterId());
                        if (oldChapter != null){
                            oldChapter.setVip(newChapters.get(i).getVip());
                            // This writes into the caller's list, so the list must be mutable, and
                            // the caller sees the replaced elements afterwards.
                            newChapters.set(i,oldChapter);
                        }
                    }
                    chapterBeanDao.insertOrReplaceInTx(toDb(newChapters));
                }
            });
        }

    }

    public List<ChapterBean> getChapterList(long novelId){
        DaoSession daoSession = DatabaseManager.getInstance().getSession();
        // clear() empties the session's identity scope, so the query builds fresh entities from
        // the database rather than returning cached ones.
        daoSession.clear();
        QueryBuilder<com.jalvilia.net.response.ChapterBean> queryBuilder = daoSession.getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(novelId));
        return fromDb(queryBuilder.list());
    }
    /**
     * Loads the novel's rows first and deletes them as entities in one transaction; if none are
     * stored, it returns without touching the database.
     */
    public void deleteAll(long novelId){
        DaoSession daoSession = DatabaseManager.getInstance().getSession();
        final ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        List<ChapterBean> chapterBeanList = getChapterList(novelId);
        if (CollectionUtils.isEmpty(chapterBeanList)) return;
        chapterBeanDao.deleteInTx(toDb(chapterBeanList));
    }
    /**
     * Example: bookId "12" and title "Ch1" give BOOK_CACHE_PATH + "12/Ch1.fy". A title with "../"
     * that resolves outside the cache folder throws IllegalArgumentException. Parent folders are
     * created on every call, including calls made only to delete a file.
     */
    public static File getBookFile(String bookId, String chapterTitle) {
        String path = BOOK_CACHE_PATH + bookId + File.separator + chapterTitle + ".fy";
        if (!isInsideDir(new File(BOOK_CACHE_PATH), new File(path))) {
            throw new IllegalArgumentException("Invalid chapter cache path: " + path);
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        return file;
    }

    /**
     * Comparing canonical paths resolves ".." and links. Adding a trailing separator keeps a
     * sibling folder such as "book_cache2" from counting as inside. Any IOException gives false,
     * so getBookFile throws.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
    /**
     * Empty or null content is skipped. Content is written with the platform default charset, and
     * I/O errors are printed, not thrown. The writer is closed in finally even if a write fails.
     */
    public void saveChapterCacheFile(ChapterBean chapterBean, String chapterContent) {
        if (TextUtils.isEmpty(chapterContent)) return;
        File file = xyz.jaldedex.myreader.greendao.service.ChapterService.getBookFile("" + chapterBean.getNovelId(), chapterBean.getChapterTitle());
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            // replace removes every occurrence of the title from the text, not just a leading
            // heading.
            bw.write(chapterContent.replace(chapterBean.getChapterTitle(),""));
            bw.flush();
            LogUtil.INSTANCE.i("***************=="+file.getAbsolutePath()+"------->"+chapterContent);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * The boolean result of delete is ignored, so a missing file is not reported.
     */
    public void deleteChapterCacheFile(ChapterBean chapterBean) {
        xyz.jaldedex.myreader.greendao.service.ChapterService.getBookFile("" + chapterBean.getNovelId(), chapterBean.getChapterTitle()).delete();
    }

    /**
     * When several rows share the title, the first row the query returns is used. Any exception is
     * printed, and the method returns null.
     */
    public ChapterBean findChapterByBookIdAndTitle(long bookId,String title){
        try {
            DaoSession daoSession = DatabaseManager.getInstance().getSession();
            QueryBuilder<com.jalvilia.net.response.ChapterBean> queryBuilder = daoSession.getChapterBeanDao().queryBuilder();
            queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(bookId),ChapterBeanDao.Properties.ChapterTitle.eq(title));
            List<ChapterBean> chapterBeans = fromDb(queryBuilder.list());
            if (chapterBeans!=null&&chapterBeans.size()>0){
                return chapterBeans.get(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Download types 0 and 1 are returned whenever the content flag is set. For other types,
     * KEY_VIPTIME is read from MMKV as epoch milliseconds; for example, an expiry of 5000 and a
     * current time of 4999 return the chapter. A missing, expired or unparseable value gives null.
     */
    public ChapterBean getChapterHasFullContentById(long novelChapterId){
        DaoSession daoSession = DatabaseManager.getInstance().getSession();
        QueryBuilder<com.jalvilia.net.response.ChapterBean> queryBuilder = daoSession.getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(novelChapterId));
        ChapterBean chapterBean=fromDb(queryBuilder.unique());
        if(null!=chapterBean&&!TextUtils.isEmpty(chapterBean.getFullContent())&&"true".equals(chapterBean.getFullContent())){
            if(chapterBean.downloadType==1||chapterBean.downloadType==0){
                return chapterBean;
            }
            // 其余下载类型需 vip 未到期
            String vipTimeStr = MMKVUtils.INSTANCE.getString("KEY_VIPTIME","");
            if(TextUtils.isEmpty(vipTimeStr)){
                return null;
            }
            try{
                long expire =Long.parseLong(vipTimeStr);
                long current =System.currentTimeMillis();
                if(current<expire){
                    return chapterBean;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same content-flag check as above, with no download-type or VIP-expiry condition.
     */
    public ChapterBean getChapterHasFullContentById2(long novelChapterId){
        DaoSession daoSession = DatabaseManager.getInstance().getSession();
        QueryBuilder<com.jalvilia.net.response.ChapterBean> queryBuilder = daoSession.getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(novelChapterId));
        ChapterBean chapterBean=fromDb(queryBuilder.unique());
        if(null!=chapterBean&&!TextUtils.isEmpty(chapterBean.getFullContent())&&"true".equals(chapterBean.getFullContent())){
            return chapterBean;
        }
        return null;
    }
}
