package xyz.jaldedex.myreader.greendao.service;

import utils.CloseUtils;
import utils.FileUtils;

import android.text.TextUtils;

import com.sky.novel.bean.ChapterBean;
import com.sky.sea.util.ListUtils;
import com.sky.sea.util.StringUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

import common.AppLogger;
import common.SharedPrefs;

import org.greenrobot.greendao.query.QueryBuilder;

import xyz.jaldedex.myreader.greendao.GreenDaoManager;
import xyz.jaldedex.myreader.greendao.gen.ChapterBeanDao;
import xyz.jaldedex.myreader.greendao.gen.DaoSession;

public class ChapterService extends BaseService {

    private static volatile ChapterService sInstance;
    public static String BOOK_CACHE_PATH = FileUtils.getAppDir() +
            File.separator + "book_cache" + File.separator;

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

    private List<ChapterBean> findChaptersByBookId(Long novelId){
        QueryBuilder<ChapterBean> queryBuilder = GreenDaoManager.getInstance().getSession().getChapterBeanDao().queryBuilder();
        // Sorted ascending by ChapterNo, unlike getChapterList, which returns rows unordered.
        queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(novelId)).orderAsc(ChapterBeanDao.Properties.ChapterNo);
        return queryBuilder.list();
    }

    public ChapterBean getChapterById(long novelId, long novelChapterId){
        QueryBuilder<ChapterBean> queryBuilder = GreenDaoManager.getInstance().getSession().getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(novelId), ChapterBeanDao.Properties.NovelChapterId.eq(novelChapterId));
        return queryBuilder.unique();
    }

    public ChapterBean getChapterById(long novelChapterId){
        DaoSession daoSession = GreenDaoManager.getInstance().getSession();
        QueryBuilder<ChapterBean> queryBuilder = daoSession.getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(novelChapterId));
        return queryBuilder.unique();
    }
    public void addChapter(ChapterBean chapterBean){
        addEntity(chapterBean);
    }
    public void saveOrUpdateChapter(ChapterBean chapterBean){
        DaoSession daoSession = GreenDaoManager.getInstance().getSession();
        ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        chapterBeanDao.insertOrReplace(chapterBean);
    }
    /**
     * An empty input writes nothing. With no stored chapters everything is inserted. When counts
     * differ, stored rows are kept with only vip refreshed. When counts match, nothing is written.
     */
    public void saveOrUpdateChapterBatch(long novelId, final List<ChapterBean> newChapters){
        if (ListUtils.isEmpty(newChapters)) return;
        DaoSession daoSession = GreenDaoManager.getInstance().getSession();
        final ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        List<ChapterBean> oldChapters = getChapterList(novelId);
        if (ListUtils.isEmpty(oldChapters)){
            daoSession.runInTx(() -> daoSession.runInTx(() -> {
                chapterBeanDao.insertOrReplaceInTx(newChapters);
            }));
        }else if (oldChapters.size() != newChapters.size()){
            daoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < newChapters.size(); i++) {
                        // This looks up by NovelChapterId alone, across all books. greenDAO's
                        // unique() throws if more than one row matches.
                        ChapterBean oldChapter = getChapterById(newChapters.get(i).getNovelChapterId());
                        if (oldChapter != null){
                            oldChapter.setVip(newChapters.get(i).getVip());
                            // The stored entity replaces the new one, so its other fields survive
                            // the insertOrReplace below.
                            newChapters.set(i,oldChapter);
                        }
                    }
                    chapterBeanDao.insertOrReplaceInTx(newChapters);
                }
            });
        }

    }

    public List<ChapterBean> getChapterList(long novelId){
        DaoSession daoSession = GreenDaoManager.getInstance().getSession();
        // Clearing the session cache makes the list reflect stored rows rather than entities
        // already held in memory.
        daoSession.clear();
        QueryBuilder<ChapterBean> queryBuilder = daoSession.getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(novelId));
        return queryBuilder.list();
    }
    public void deleteAll(long novelId){
        DaoSession daoSession = GreenDaoManager.getInstance().getSession();
        final ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        List<ChapterBean> chapterBeanList = getChapterList(novelId);
        if (ListUtils.isEmpty(chapterBeanList)) return;
        chapterBeanDao.deleteInTx(chapterBeanList);
    }
    public static File getBookFile(String bookId, String chapterTitle) {
        String path = BOOK_CACHE_PATH + bookId + File.separator + chapterTitle + ".fy";
        // The title and book id become path segments, so the canonical path must stay under the
        // cache folder. Titles containing separators or ".." that escape it raise
        // IllegalArgumentException instead of touching other files.
        if (!isInsideDir(new File(BOOK_CACHE_PATH), new File(path))) {
            throw new IllegalArgumentException("Invalid chapter cache path: " + path);
        }
        return FileUtils.getFile(path);
    }

    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // A trailing separator is added before the prefix test so a sibling such as
            // "book_cache2" does not match "book_cache". The cache folder itself also fails the
            // test.
            return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            // If a path cannot be canonicalized it counts as outside, so getBookFile throws.
            return false;
        }
    }
    public void saveChapterCacheFile(ChapterBean chapterBean, String chapterContent) {
        // Empty content leaves any existing cache file untouched.
        if (StringUtils.isEmpty(chapterContent)) return;
        File file = xyz.jaldedex.myreader.greendao.service.ChapterService.getBookFile("" + chapterBean.getNovelId(), chapterBean.getChapterTitle());
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            // Every occurrence of the title is removed from the content, not only a leading
            // heading.
            bw.write(chapterContent.replace(chapterBean.getChapterTitle(),""));
            bw.flush();
            AppLogger.i("***************=="+file.getAbsolutePath()+"------->"+chapterContent);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The writer is closed even on failure. Write errors are only printed, never rethrown.
            CloseUtils.close(bw);
        }
    }
    public void deleteChapterCacheFile(ChapterBean chapterBean) {
        // The delete result is ignored, and getBookFile throws for titles that escape the cache
        // folder.
        xyz.jaldedex.myreader.greendao.service.ChapterService.getBookFile("" + chapterBean.getNovelId(), chapterBean.getChapterTitle()).delete();
    }

    public ChapterBean findChapterByBookIdAndTitle(long bookId,String title){
        try {
            DaoSession daoSession = GreenDaoManager.getInstance().getSession();
            QueryBuilder<ChapterBean> queryBuilder = daoSession.getChapterBeanDao().queryBuilder();
            queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(bookId),ChapterBeanDao.Properties.ChapterTitle.eq(title));
            List<ChapterBean> chapterBeans = queryBuilder.list();
            // When several chapters share a title, the first row returned wins. Query errors yield
            // null.
            if (chapterBeans!=null&&chapterBeans.size()>0){
                return chapterBeans.get(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public ChapterBean getChapterHasFullContentById(long novelChapterId){
        DaoSession daoSession = GreenDaoManager.getInstance().getSession();
        QueryBuilder<ChapterBean> queryBuilder = daoSession.getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(novelChapterId));
        ChapterBean chapterBean=queryBuilder.unique();
        // fullContent is stored as the text "true", not as a boolean.
        if(null!=chapterBean&&!TextUtils.isEmpty(chapterBean.getFullContent())&&"true".equals(chapterBean.getFullContent())){
            // Download types 0 and 1 are returned without any VIP check.
            if(chapterBean.downloadType==1||chapterBean.downloadType==0){
                return chapterBean;
            }
            // 其余下载类型需 vip 未到期
            String vipTimeStr = SharedPrefs.getString("KEY_VIPTIME","");
            if(TextUtils.isEmpty(vipTimeStr)){
                return null;
            }
            try{
                // KEY_VIPTIME holds epoch milliseconds. A value that cannot be parsed yields null.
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
     * Same lookup as above, but the download type and VIP expiry are ignored.
     */
    public ChapterBean getChapterHasFullContentById2(long novelChapterId){
        DaoSession daoSession = GreenDaoManager.getInstance().getSession();
        QueryBuilder<ChapterBean> queryBuilder = daoSession.getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(novelChapterId));
        ChapterBean chapterBean=queryBuilder.unique();
        if(null!=chapterBean&&!TextUtils.isEmpty(chapterBean.getFullContent())&&"true".equals(chapterBean.getFullContent())){
            return chapterBean;
        }
        return null;
    }
}
