/*
 * Maps NovelBean objects to rows of the NOVEL_BEAN table and back for greenDAO. Each of the 28
 * fields has a fixed ordinal n that shows up in four places: Properties lists it, createTable
 * emits its column in that position, bindValues binds it at parameter n + 1, and readEntity reads
 * it at cursor column offset + n. The primary key is novelId, stored in the _id column at ordinal
 * 15, and readKey, getKey and updateKeyAfterInsert all go through it. Adding, removing or
 * reordering a field means changing all of these in step, along with the argument order of new
 * NovelBean(...) in readEntity.
 */
package xyz.jaldedex.myreader.greendao.gen;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalvilia.net.response.NovelBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "NOVEL_BEAN".
 */
public class NovelBeanDao extends AbstractDao<NovelBean, Long> {

    /**
     * createTable and dropTable write this same name quoted inside their SQL, so a rename has to
     * touch all three.
     */
    public static final String TABLENAME = "NOVEL_BEAN";

    /**
     * Properties of entity NovelBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the column's position, so Create_time at 0 is bound at parameter 1 and
         * read at offset + 0.
         */
        public final static Property Create_time = new Property(0, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Author = new Property(1, String.class, "author", false, "AUTHOR");
        public final static Property Total_chapter = new Property(2, int.class, "total_chapter", false, "TOTAL_CHAPTER");
        public final static Property Words = new Property(3, int.class, "words", false, "WORDS");
        public final static Property WordsStr = new Property(4, String.class, "wordsStr", false, "WORDS_STR");
        public final static Property WordsCustom = new Property(5, String.class, "wordsCustom", false, "WORDS_CUSTOM");
        public final static Property Summary = new Property(6, String.class, "summary", false, "SUMMARY");
        public final static Property Photo = new Property(7, String.class, "photo", false, "PHOTO");
        public final static Property Hits = new Property(8, int.class, "hits", false, "HITS");
        public final static Property Language_code = new Property(9, String.class, "language_code", false, "LANGUAGE_CODE");
        public final static Property Update_time = new Property(10, long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Hots = new Property(11, int.class, "hots", false, "HOTS");
        public final static Property Publish = new Property(12, int.class, "publish", false, "PUBLISH");
        public final static Property Name = new Property(13, String.class, "name", false, "NAME");
        public final static Property From_book_id = new Property(14, String.class, "from_book_id", false, "FROM_BOOK_ID");
        /**
         * The only property with the primary-key flag set; its field is novelId but its column is
         * _id, so conditions built on it target _id.
         */
        public final static Property NovelId = new Property(15, long.class, "novelId", true, "_id");
        public final static Property From_channel = new Property(16, String.class, "from_channel", false, "FROM_CHANNEL");
        public final static Property Vip = new Property(17, int.class, "vip", false, "VIP");
        public final static Property Status = new Property(18, int.class, "status", false, "STATUS");
        public final static Property NovelCollect = new Property(19, String.class, "novelCollect", false, "NOVEL_COLLECT");
        /**
         * The only numeric property typed as the boxed Long, which lets HISTORY_CHAPTER_ID hold
         * NULL; every other numeric property is a primitive with a NOT NULL column.
         */
        public final static Property HistoryChapterId = new Property(20, Long.class, "historyChapterId", false, "HISTORY_CHAPTER_ID");
        public final static Property HisttoryChapterNum = new Property(21, int.class, "histtoryChapterNum", false, "HISTTORY_CHAPTER_NUM");
        public final static Property HisttoryChapterIndex = new Property(22, int.class, "histtoryChapterIndex", false, "HISTTORY_CHAPTER_INDEX");
        public final static Property ChapterTotalNum = new Property(23, int.class, "chapterTotalNum", false, "CHAPTER_TOTAL_NUM");
        public final static Property LastReadPosition = new Property(24, int.class, "lastReadPosition", false, "LAST_READ_POSITION");
        public final static Property ParagraphId = new Property(25, int.class, "paragraphId", false, "PARAGRAPH_ID");
        public final static Property AllowDownload = new Property(26, int.class, "allowDownload", false, "ALLOW_DOWNLOAD");
        public final static Property Downloaded = new Property(27, int.class, "downloaded", false, "DOWNLOADED");
    }


    /**
     * Builds a DAO from a config alone, with no session attached.
     */
    public NovelBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The constructor DaoSession uses, handing in its cloned config so this DAO works with that
     * session's identity scope.
     */
    public NovelBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "NOVEL_BEAN" (...), which
        // leaves an existing table alone; false, as DaoMaster.OpenHelper.onCreate passes, makes
        // SQLite raise an error if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns follow the Properties ordinals; primitive fields get NOT NULL, String and Long
        // fields stay nullable, and _id is declared INTEGER PRIMARY KEY, which in SQLite makes it
        // the row's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL_BEAN\" (" + //
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 0: create_time
                "\"AUTHOR\" TEXT," + // 1: author
                "\"TOTAL_CHAPTER\" INTEGER NOT NULL ," + // 2: total_chapter
                "\"WORDS\" INTEGER NOT NULL ," + // 3: words
                "\"WORDS_STR\" TEXT," + // 4: wordsStr
                "\"WORDS_CUSTOM\" TEXT," + // 5: wordsCustom
                "\"SUMMARY\" TEXT," + // 6: summary
                "\"PHOTO\" TEXT," + // 7: photo
                "\"HITS\" INTEGER NOT NULL ," + // 8: hits
                "\"LANGUAGE_CODE\" TEXT," + // 9: language_code
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 10: update_time
                "\"HOTS\" INTEGER NOT NULL ," + // 11: hots
                "\"PUBLISH\" INTEGER NOT NULL ," + // 12: publish
                "\"NAME\" TEXT," + // 13: name
                "\"FROM_BOOK_ID\" TEXT," + // 14: from_book_id
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 15: novelId
                "\"FROM_CHANNEL\" TEXT," + // 16: from_channel
                "\"VIP\" INTEGER NOT NULL ," + // 17: vip
                "\"STATUS\" INTEGER NOT NULL ," + // 18: status
                "\"NOVEL_COLLECT\" TEXT," + // 19: novelCollect
                "\"HISTORY_CHAPTER_ID\" INTEGER," + // 20: historyChapterId
                "\"HISTTORY_CHAPTER_NUM\" INTEGER NOT NULL ," + // 21: histtoryChapterNum
                "\"HISTTORY_CHAPTER_INDEX\" INTEGER NOT NULL ," + // 22: histtoryChapterIndex
                "\"CHAPTER_TOTAL_NUM\" INTEGER NOT NULL ," + // 23: chapterTotalNum
                "\"LAST_READ_POSITION\" INTEGER NOT NULL ," + // 24: lastReadPosition
                "\"PARAGRAPH_ID\" INTEGER NOT NULL ," + // 25: paragraphId
                "\"ALLOW_DOWNLOAD\" INTEGER NOT NULL ," + // 26: allowDownload
                "\"DOWNLOADED\" INTEGER NOT NULL );"); // 27: downloaded
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true gives DROP TABLE IF EXISTS "NOVEL_BEAN", which does nothing when
        // the table is missing; false makes a missing table an error. DaoMaster.DevOpenHelper
        // passes true before recreating the tables.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity to an Android SQLiteStatement; the DatabaseStatement overload below must
     * stay identical, parameter for parameter.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, NovelBean entity) {
        // Clearing first matters because nullable fields are bound only when non-null: a skipped
        // parameter then stays NULL instead of keeping the previous entity's value when the
        // statement is reused.
        stmt.clearBindings();
        // Parameters run from 1 to 28, one above each property ordinal; primitive getters are
        // bound directly since they cannot return null.
        stmt.bindLong(1, entity.getCreate_time());

        // Each String field follows this pattern: a null value is simply not bound, which leaves
        // NULL for its nullable TEXT column.
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
        stmt.bindLong(3, entity.getTotal_chapter());
        stmt.bindLong(4, entity.getWords());

        String wordsStr = entity.getWordsStr();
        if (wordsStr != null) {
            stmt.bindString(5, wordsStr);
        }

        String wordsCustom = entity.getWordsCustom();
        if (wordsCustom != null) {
            stmt.bindString(6, wordsCustom);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(8, photo);
        }
        stmt.bindLong(9, entity.getHits());

        String language_code = entity.getLanguage_code();
        if (language_code != null) {
            stmt.bindString(10, language_code);
        }
        stmt.bindLong(11, entity.getUpdate_time());
        stmt.bindLong(12, entity.getHots());
        stmt.bindLong(13, entity.getPublish());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }

        String from_book_id = entity.getFrom_book_id();
        if (from_book_id != null) {
            stmt.bindString(15, from_book_id);
        }
        // The key is bound unconditionally like any other column, so the row is written with the
        // entity's current novelId as its _id, 0 included.
        stmt.bindLong(16, entity.getNovelId());

        String from_channel = entity.getFrom_channel();
        if (from_channel != null) {
            stmt.bindString(17, from_channel);
        }
        stmt.bindLong(18, entity.getVip());
        stmt.bindLong(19, entity.getStatus());

        String novelCollect = entity.getNovelCollect();
        if (novelCollect != null) {
            stmt.bindString(20, novelCollect);
        }

        // The boxed Long gets the same null check as the Strings; a non-null value is unboxed into
        // bindLong at parameter 21.
        Long historyChapterId = entity.getHistoryChapterId();
        if (historyChapterId != null) {
            stmt.bindLong(21, historyChapterId);
        }
        stmt.bindLong(22, entity.getHisttoryChapterNum());
        stmt.bindLong(23, entity.getHisttoryChapterIndex());
        stmt.bindLong(24, entity.getChapterTotalNum());
        stmt.bindLong(25, entity.getLastReadPosition());
        stmt.bindLong(26, entity.getParagraphId());
        stmt.bindLong(27, entity.getAllowDownload());
        stmt.bindLong(28, entity.getDownloaded());
    }

    /**
     * Same bindings as the SQLiteStatement overload, through greenDAO's Database statement
     * wrapper; a change to one must be made to the other.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, NovelBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCreate_time());

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
        stmt.bindLong(3, entity.getTotal_chapter());
        stmt.bindLong(4, entity.getWords());

        String wordsStr = entity.getWordsStr();
        if (wordsStr != null) {
            stmt.bindString(5, wordsStr);
        }

        String wordsCustom = entity.getWordsCustom();
        if (wordsCustom != null) {
            stmt.bindString(6, wordsCustom);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(8, photo);
        }
        stmt.bindLong(9, entity.getHits());

        String language_code = entity.getLanguage_code();
        if (language_code != null) {
            stmt.bindString(10, language_code);
        }
        stmt.bindLong(11, entity.getUpdate_time());
        stmt.bindLong(12, entity.getHots());
        stmt.bindLong(13, entity.getPublish());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }

        String from_book_id = entity.getFrom_book_id();
        if (from_book_id != null) {
            stmt.bindString(15, from_book_id);
        }
        stmt.bindLong(16, entity.getNovelId());

        String from_channel = entity.getFrom_channel();
        if (from_channel != null) {
            stmt.bindString(17, from_channel);
        }
        stmt.bindLong(18, entity.getVip());
        stmt.bindLong(19, entity.getStatus());

        String novelCollect = entity.getNovelCollect();
        if (novelCollect != null) {
            stmt.bindString(20, novelCollect);
        }

        Long historyChapterId = entity.getHistoryChapterId();
        if (historyChapterId != null) {
            stmt.bindLong(21, historyChapterId);
        }
        stmt.bindLong(22, entity.getHisttoryChapterNum());
        stmt.bindLong(23, entity.getHisttoryChapterIndex());
        stmt.bindLong(24, entity.getChapterTotalNum());
        stmt.bindLong(25, entity.getLastReadPosition());
        stmt.bindLong(26, entity.getParagraphId());
        stmt.bindLong(27, entity.getAllowDownload());
        stmt.bindLong(28, entity.getDownloaded());
    }

    /**
     * The key sits at ordinal 15, so with offset 0 it is cursor column 15, and with offset 28, as
     * when this entity's columns follow 28 others in a row, it is column 43.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 15);
    }

    /**
     * Builds a new entity from the 28 columns starting at offset, passing values to the
     * constructor in ordinal order; each nullable column is tested with isNull so NULL reaches the
     * entity as null instead of depending on what getString or getLong return for NULL.
     */
    @Override
    public NovelBean readEntity(Cursor cursor, int offset) {
        // Primitive fields are read without an isNull test because createTable declares their
        // columns NOT NULL.
        NovelBean entity = new NovelBean( //
                cursor.getLong(offset + 0), // create_time
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // author
                cursor.getInt(offset + 2), // total_chapter
                cursor.getInt(offset + 3), // words
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // wordsStr
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wordsCustom
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // summary
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // photo
                cursor.getInt(offset + 8), // hits
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // language_code
                cursor.getLong(offset + 10), // update_time
                cursor.getInt(offset + 11), // hots
                cursor.getInt(offset + 12), // publish
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // name
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // from_book_id
                cursor.getLong(offset + 15), // novelId
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // from_channel
                cursor.getInt(offset + 17), // vip
                cursor.getInt(offset + 18), // status
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // novelCollect
                cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // historyChapterId
                cursor.getInt(offset + 21), // histtoryChapterNum
                cursor.getInt(offset + 22), // histtoryChapterIndex
                cursor.getInt(offset + 23), // chapterTotalNum
                cursor.getInt(offset + 24), // lastReadPosition
                cursor.getInt(offset + 25), // paragraphId
                cursor.getInt(offset + 26), // allowDownload
                cursor.getInt(offset + 27) // downloaded
        );
        return entity;
    }

    /**
     * Fills an existing entity in place with the same columns and null rules as the constructing
     * readEntity; all 28 fields are set, so nothing from the entity's earlier state survives.
     */
    @Override
    public void readEntity(Cursor cursor, NovelBean entity, int offset) {
        entity.setCreate_time(cursor.getLong(offset + 0)); // create_time
        entity.setAuthor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)); // author
        entity.setTotal_chapter(cursor.getInt(offset + 2)); // total_chapter
        entity.setWords(cursor.getInt(offset + 3)); // words
        entity.setWordsStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)); // wordsStr
        entity.setWordsCustom(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)); // wordsCustom
        entity.setSummary(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)); // summary
        entity.setPhoto(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)); // photo
        entity.setHits(cursor.getInt(offset + 8)); // hits
        entity.setLanguage_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9)); // language_code
        entity.setUpdate_time(cursor.getLong(offset + 10)); // update_time
        entity.setHots(cursor.getInt(offset + 11)); // hots
        entity.setPublish(cursor.getInt(offset + 12)); // publish
        entity.setName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13)); // name
        entity.setFrom_book_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14)); // from_book_id
        // The key is overwritten too, so the entity takes on the _id of the row it is filled from.
        entity.setNovelId(cursor.getLong(offset + 15)); // novelId
        entity.setFrom_channel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16)); // from_channel
        entity.setVip(cursor.getInt(offset + 17)); // vip
        entity.setStatus(cursor.getInt(offset + 18)); // status
        entity.setNovelCollect(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19)); // novelCollect
        // Same isNull test as the constructing path, keeping a NULL history chapter id as null.
        entity.setHistoryChapterId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20)); // historyChapterId
        entity.setHisttoryChapterNum(cursor.getInt(offset + 21)); // histtoryChapterNum
        entity.setHisttoryChapterIndex(cursor.getInt(offset + 22)); // histtoryChapterIndex
        entity.setChapterTotalNum(cursor.getInt(offset + 23)); // chapterTotalNum
        entity.setLastReadPosition(cursor.getInt(offset + 24)); // lastReadPosition
        entity.setParagraphId(cursor.getInt(offset + 25)); // paragraphId
        entity.setAllowDownload(cursor.getInt(offset + 26)); // allowDownload
        entity.setDownloaded(cursor.getInt(offset + 27)); // downloaded
    }

    /**
     * Called after an insert with the SQLite rowid; since _id is an INTEGER PRIMARY KEY, rowid and
     * _id are the same value, so storing it in novelId keeps the entity matched to its row.
     * Example: rowId 42 sets novelId to 42 and returns 42 boxed.
     */
    @Override
    public final Long updateKeyAfterInsert(NovelBean entity, long rowId) {
        entity.setNovelId(rowId);
        return rowId;
    }

    /**
     * A null entity gives null; otherwise the primitive novelId is boxed, so a non-null entity
     * never yields a null key.
     */
    @Override
    public Long getKey(NovelBean entity) {
        if (entity != null) {
            return entity.getNovelId();
        } else {
            return null;
        }
    }

    /**
     * Throws on every call, a null entity included.
     */
    @Override
    public boolean hasKey(NovelBean entity) {
        // The key is long, so a key is never considered to be null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
