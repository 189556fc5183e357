/*
 * Maps ChapterBean objects to rows of the CHAPTER_BEAN SQLite table for greenDAO's AbstractDao. A
 * single 34-column order is shared by four things: the Properties ordinals, the column order in
 * createTable, the 1-based bind indices in both bindValues methods and the cursor offsets in both
 * readEntity methods. Adding, removing or moving a column means changing all four together. On
 * write, null strings and a null paragraph list become NULL columns, and on read NULL comes back
 * as null. The paragraph list passes through one ParagraphListConverter, and novelChapterId,
 * stored in the _id column, is the key.
 */
package xyz.jaldedex.myreader.greendao.gen;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import converter.ParagraphListConverter;

/**
 * The key type is Long, boxed from the entity's primitive long novelChapterId, so no entity can
 * carry a null key.
 */
public class ChapterBeanDao extends AbstractDao<ChapterBean, Long> {

    /**
     * createTable and dropTable write the table name into their SQL text themselves, so renaming
     * the table means editing those strings as well as this constant.
     */
    public static final String TABLENAME = "CHAPTER_BEAN";

    /**
     * Properties of entity ChapterBean, with their column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset that readEntity uses and is one less than the
         * bind index, so CHAPTER_NO is offset 0 and bind index 1.
         */
        public final static Property ChapterNo = new Property(0, int.class, "chapterNo", false, "CHAPTER_NO");
        public final static Property ChapterTitle = new Property(1, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property ChapterWords = new Property(2, int.class, "chapterWords", false, "CHAPTER_WORDS");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property FromnovelChapterId = new Property(4, String.class, "fromnovelChapterId", false, "FROMNOVEL_CHAPTER_ID");
        public final static Property FromChapterName = new Property(5, String.class, "fromChapterName", false, "FROM_CHAPTER_NAME");
        public final static Property Gold = new Property(6, int.class, "gold", false, "GOLD");
        public final static Property NovelId = new Property(7, long.class, "novelId", false, "NOVEL_ID");
        public final static Property OpenState = new Property(8, int.class, "openState", false, "OPEN_STATE");
        public final static Property OpenTime = new Property(9, long.class, "openTime", false, "OPEN_TIME");
        public final static Property Vip = new Property(10, int.class, "vip", false, "VIP");
        public final static Property Content = new Property(11, String.class, "content", false, "CONTENT");
        /**
         * This is the only primary-key property and it sits in the middle of the list, so readKey
         * reads offset + 12 and bindValues binds it at index 13.
         */
        public final static Property NovelChapterId = new Property(12, long.class, "novelChapterId", true, "_id");
        public final static Property FullContent = new Property(13, String.class, "fullContent", false, "FULL_CONTENT");
        public final static Property IsCollect = new Property(14, int.class, "isCollect", false, "IS_COLLECT");
        public final static Property ActivityTip = new Property(15, String.class, "activityTip", false, "ACTIVITY_TIP");
        public final static Property BalanceGold = new Property(16, long.class, "balanceGold", false, "BALANCE_GOLD");
        public final static Property BalanceGoldCustom = new Property(17, String.class, "balanceGoldCustom", false, "BALANCE_GOLD_CUSTOM");
        public final static Property CorrectionState = new Property(18, int.class, "correctionState", false, "CORRECTION_STATE");
        public final static Property WhetherToReward = new Property(19, int.class, "whetherToReward", false, "WHETHER_TO_REWARD");
        public final static Property PopUps = new Property(20, int.class, "popUps", false, "POP_UPS");
        public final static Property AllowDownload = new Property(21, int.class, "allowDownload", false, "ALLOW_DOWNLOAD");
        public final static Property CommentSwitch = new Property(22, int.class, "commentSwitch", false, "COMMENT_SWITCH");
        public final static Property EvaluateNum = new Property(23, int.class, "evaluateNum", false, "EVALUATE_NUM");
        public final static Property ChaptersNum = new Property(24, int.class, "chaptersNum", false, "CHAPTERS_NUM");
        public final static Property DownloadType = new Property(25, int.class, "downloadType", false, "DOWNLOAD_TYPE");
        public final static Property LanguageCode = new Property(26, String.class, "languageCode", false, "LANGUAGE_CODE");
        public final static Property Secret = new Property(27, String.class, "secret", false, "SECRET");
        /**
         * The type is String because the column stores the text that paragraphListConverter
         * produces from the entity's List<Paragraph>, not the list itself.
         */
        public final static Property ParagraphList = new Property(28, String.class, "paragraphList", false, "PARAGRAPH_LIST");
        public final static Property ParagraphContent = new Property(29, String.class, "paragraphContent", false, "PARAGRAPH_CONTENT");
        public final static Property ShowAutoPay = new Property(30, int.class, "showAutoPay", false, "SHOW_AUTO_PAY");
        public final static Property ShowTipByVipPay = new Property(31, String.class, "showTipByVipPay", false, "SHOW_TIP_BY_VIP_PAY");
        public final static Property OldGold = new Property(32, int.class, "oldGold", false, "OLD_GOLD");
        public final static Property IsReaded = new Property(33, int.class, "isReaded", false, "IS_READED");
    }

    /**
     * One converter instance per DAO, used by both bindValues methods and both readEntity methods
     * to turn the paragraph list into column text and back.
     */
    private final ParagraphListConverter paragraphListConverter = new ParagraphListConverter();

    public ChapterBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also hands a DaoSession to AbstractDao, while the one above passes only the
     * config.
     */
    public ChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL reads CREATE TABLE IF NOT EXISTS "CHAPTER_BEAN" (...),
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in ordinal order. Primitive fields get NOT NULL INTEGER columns and
        // String or list fields get nullable TEXT. _id is INTEGER PRIMARY KEY, which SQLite treats
        // as an alias for the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_BEAN\" (" +
                "\"CHAPTER_NO\" INTEGER NOT NULL ," + // 0: chapterNo
                "\"CHAPTER_TITLE\" TEXT," + // 1: chapterTitle
                "\"CHAPTER_WORDS\" INTEGER NOT NULL ," + // 2: chapterWords
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"FROMNOVEL_CHAPTER_ID\" TEXT," + // 4: fromnovelChapterId
                "\"FROM_CHAPTER_NAME\" TEXT," + // 5: fromChapterName
                "\"GOLD\" INTEGER NOT NULL ," + // 6: gold
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 7: novelId
                "\"OPEN_STATE\" INTEGER NOT NULL ," + // 8: openState
                "\"OPEN_TIME\" INTEGER NOT NULL ," + // 9: openTime
                "\"VIP\" INTEGER NOT NULL ," + // 10: vip
                "\"CONTENT\" TEXT," + // 11: content
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 12: novelChapterId
                "\"FULL_CONTENT\" TEXT," + // 13: fullContent
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 14: isCollect
                "\"ACTIVITY_TIP\" TEXT," + // 15: activityTip
                "\"BALANCE_GOLD\" INTEGER NOT NULL ," + // 16: balanceGold
                "\"BALANCE_GOLD_CUSTOM\" TEXT," + // 17: balanceGoldCustom
                "\"CORRECTION_STATE\" INTEGER NOT NULL ," + // 18: correctionState
                "\"WHETHER_TO_REWARD\" INTEGER NOT NULL ," + // 19: whetherToReward
                "\"POP_UPS\" INTEGER NOT NULL ," + // 20: popUps
                "\"ALLOW_DOWNLOAD\" INTEGER NOT NULL ," + // 21: allowDownload
                "\"COMMENT_SWITCH\" INTEGER NOT NULL ," + // 22: commentSwitch
                "\"EVALUATE_NUM\" INTEGER NOT NULL ," + // 23: evaluateNum
                "\"CHAPTERS_NUM\" INTEGER NOT NULL ," + // 24: chaptersNum
                "\"DOWNLOAD_TYPE\" INTEGER NOT NULL ," + // 25: downloadType
                "\"LANGUAGE_CODE\" TEXT," + // 26: languageCode
                "\"SECRET\" TEXT," + // 27: secret
                "\"PARAGRAPH_LIST\" TEXT," + // 28: paragraphList
                "\"PARAGRAPH_CONTENT\" TEXT," + // 29: paragraphContent
                "\"SHOW_AUTO_PAY\" INTEGER NOT NULL ," + // 30: showAutoPay
                "\"SHOW_TIP_BY_VIP_PAY\" TEXT," + // 31: showTipByVipPay
                "\"OLD_GOLD\" INTEGER NOT NULL ," + // 32: oldGold
                "\"IS_READED\" INTEGER NOT NULL );"); // 33: isReaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false the statement fails if the table is absent; when true a missing
        // table is ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterBean entity) {
        // The statement can be reused across entities, so clearing comes first: a null string
        // skipped below would otherwise keep the previous entity's value instead of being written
        // as NULL.
        stmt.clearBindings();
        // Bind indices are 1-based, so each one is the property ordinal plus one. Int getters
        // widen to long for bindLong.
        stmt.bindLong(1, entity.getChapterNo());
 
        // Strings are bound only when non-null. A skipped index stays unbound after clearBindings
        // and is stored as NULL, which the nullable TEXT column accepts.
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(2, chapterTitle);
        }
        stmt.bindLong(3, entity.getChapterWords());
        stmt.bindLong(4, entity.getCreateTime());
 
        String fromnovelChapterId = entity.getFromnovelChapterId();
        if (fromnovelChapterId != null) {
            stmt.bindString(5, fromnovelChapterId);
        }
 
        String fromChapterName = entity.getFromChapterName();
        if (fromChapterName != null) {
            stmt.bindString(6, fromChapterName);
        }
        stmt.bindLong(7, entity.getGold());
        stmt.bindLong(8, entity.getNovelId());
        stmt.bindLong(9, entity.getOpenState());
        stmt.bindLong(10, entity.getOpenTime());
        stmt.bindLong(11, entity.getVip());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        // The key is bound on every write. An entity whose novelChapterId is 0 is therefore stored
        // with _id 0 rather than receiving a fresh rowid.
        stmt.bindLong(13, entity.getNovelChapterId());
 
        String fullContent = entity.getFullContent();
        if (fullContent != null) {
            stmt.bindString(14, fullContent);
        }
        stmt.bindLong(15, entity.getIsCollect());
 
        String activityTip = entity.getActivityTip();
        if (activityTip != null) {
            stmt.bindString(16, activityTip);
        }
        stmt.bindLong(17, entity.getBalanceGold());
 
        String balanceGoldCustom = entity.getBalanceGoldCustom();
        if (balanceGoldCustom != null) {
            stmt.bindString(18, balanceGoldCustom);
        }
        stmt.bindLong(19, entity.getCorrectionState());
        stmt.bindLong(20, entity.getWhetherToReward());
        stmt.bindLong(21, entity.getPopUps());
        stmt.bindLong(22, entity.getAllowDownload());
        stmt.bindLong(23, entity.getCommentSwitch());
        stmt.bindLong(24, entity.getEvaluateNum());
        stmt.bindLong(25, entity.getChaptersNum());
        stmt.bindLong(26, entity.getDownloadType());
 
        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(27, languageCode);
        }
 
        String secret = entity.getSecret();
        if (secret != null) {
            stmt.bindString(28, secret);
        }
 
        // A null list leaves index 29 unbound and the column NULL. A non-null list, including an
        // empty one, is stored as whatever string the converter returns.
        List<Paragraph> paragraphList = entity.getParagraphList();
        if (paragraphList != null) {
            stmt.bindString(29, paragraphListConverter.convertToDatabaseValue(paragraphList));
        }
 
        String paragraphContent = entity.getParagraphContent();
        if (paragraphContent != null) {
            stmt.bindString(30, paragraphContent);
        }
        stmt.bindLong(31, entity.getShowAutoPay());
 
        String showTipByVipPay = entity.getShowTipByVipPay();
        if (showTipByVipPay != null) {
            stmt.bindString(32, showTipByVipPay);
        }
        stmt.bindLong(33, entity.getOldGold());
        // The last index, 34, is the 34th column IS_READED (ordinal 33), which closes the sequence
        // started at index 1.
        stmt.bindLong(34, entity.getIsReaded());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterBean entity) {
        // This overload binds the same values in the same order to a raw Android SQLiteStatement.
        // Both overloads must change together, or rows written through the two paths would
        // disagree.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapterNo());
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(2, chapterTitle);
        }
        stmt.bindLong(3, entity.getChapterWords());
        stmt.bindLong(4, entity.getCreateTime());
 
        String fromnovelChapterId = entity.getFromnovelChapterId();
        if (fromnovelChapterId != null) {
            stmt.bindString(5, fromnovelChapterId);
        }
 
        String fromChapterName = entity.getFromChapterName();
        if (fromChapterName != null) {
            stmt.bindString(6, fromChapterName);
        }
        stmt.bindLong(7, entity.getGold());
        stmt.bindLong(8, entity.getNovelId());
        stmt.bindLong(9, entity.getOpenState());
        stmt.bindLong(10, entity.getOpenTime());
        stmt.bindLong(11, entity.getVip());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        stmt.bindLong(13, entity.getNovelChapterId());
 
        String fullContent = entity.getFullContent();
        if (fullContent != null) {
            stmt.bindString(14, fullContent);
        }
        stmt.bindLong(15, entity.getIsCollect());
 
        String activityTip = entity.getActivityTip();
        if (activityTip != null) {
            stmt.bindString(16, activityTip);
        }
        stmt.bindLong(17, entity.getBalanceGold());
 
        String balanceGoldCustom = entity.getBalanceGoldCustom();
        if (balanceGoldCustom != null) {
            stmt.bindString(18, balanceGoldCustom);
        }
        stmt.bindLong(19, entity.getCorrectionState());
        stmt.bindLong(20, entity.getWhetherToReward());
        stmt.bindLong(21, entity.getPopUps());
        stmt.bindLong(22, entity.getAllowDownload());
        stmt.bindLong(23, entity.getCommentSwitch());
        stmt.bindLong(24, entity.getEvaluateNum());
        stmt.bindLong(25, entity.getChaptersNum());
        stmt.bindLong(26, entity.getDownloadType());
 
        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(27, languageCode);
        }
 
        String secret = entity.getSecret();
        if (secret != null) {
            stmt.bindString(28, secret);
        }
 
        List<Paragraph> paragraphList = entity.getParagraphList();
        if (paragraphList != null) {
            stmt.bindString(29, paragraphListConverter.convertToDatabaseValue(paragraphList));
        }
 
        String paragraphContent = entity.getParagraphContent();
        if (paragraphContent != null) {
            stmt.bindString(30, paragraphContent);
        }
        stmt.bindLong(31, entity.getShowAutoPay());
 
        String showTipByVipPay = entity.getShowTipByVipPay();
        if (showTipByVipPay != null) {
            stmt.bindString(32, showTipByVipPay);
        }
        stmt.bindLong(33, entity.getOldGold());
        stmt.bindLong(34, entity.getIsReaded());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key sits at offset
        // + 12. With offset 0 that is column 12; with offset 5 it is column 17.
        return cursor.getLong(offset + 12);
    }    

    /** @inheritdoc */
    @Override
    public ChapterBean readEntity(Cursor cursor, int offset) {
        // The entity is built through the all-arguments constructor, whose parameter order must
        // equal the ordinal order. Nullable TEXT columns are checked with isNull so that NULL
        // yields null. NOT NULL integer columns are read directly.
        ChapterBean entity = new ChapterBean( //
            cursor.getInt(offset + 0), // chapterNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterTitle
            cursor.getInt(offset + 2), // chapterWords
            cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fromnovelChapterId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fromChapterName
            cursor.getInt(offset + 6), // gold
            cursor.getLong(offset + 7), // novelId
            cursor.getInt(offset + 8), // openState
            cursor.getLong(offset + 9), // openTime
            cursor.getInt(offset + 10), // vip
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // content
            cursor.getLong(offset + 12), // novelChapterId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fullContent
            cursor.getInt(offset + 14), // isCollect
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // activityTip
            cursor.getLong(offset + 16), // balanceGold
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // balanceGoldCustom
            cursor.getInt(offset + 18), // correctionState
            cursor.getInt(offset + 19), // whetherToReward
            cursor.getInt(offset + 20), // popUps
            cursor.getInt(offset + 21), // allowDownload
            cursor.getInt(offset + 22), // commentSwitch
            cursor.getInt(offset + 23), // evaluateNum
            cursor.getInt(offset + 24), // chaptersNum
            cursor.getInt(offset + 25), // downloadType
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // languageCode
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // secret
            cursor.isNull(offset + 28) ? null : paragraphListConverter.convertToEntityProperty(cursor.getString(offset + 28)), // paragraphList
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // paragraphContent
            cursor.getInt(offset + 30), // showAutoPay
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // showTipByVipPay
            cursor.getInt(offset + 32), // oldGold
            cursor.getInt(offset + 33) // isReaded
        );
        // The entity is returned as soon as it is built; putting it into AbstractDao's cache under
        // the key is left to the caller.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterBean entity, int offset) {
        // This refills an existing entity in place, using the same offsets as the constructor
        // path. Every field is overwritten, so a NULL in the row replaces any earlier non-null
        // value with null.
        entity.setChapterNo(cursor.getInt(offset + 0));
        entity.setChapterTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterWords(cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setFromnovelChapterId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFromChapterName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGold(cursor.getInt(offset + 6));
        entity.setNovelId(cursor.getLong(offset + 7));
        entity.setOpenState(cursor.getInt(offset + 8));
        entity.setOpenTime(cursor.getLong(offset + 9));
        entity.setVip(cursor.getInt(offset + 10));
        entity.setContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNovelChapterId(cursor.getLong(offset + 12));
        entity.setFullContent(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsCollect(cursor.getInt(offset + 14));
        entity.setActivityTip(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBalanceGold(cursor.getLong(offset + 16));
        entity.setBalanceGoldCustom(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCorrectionState(cursor.getInt(offset + 18));
        entity.setWhetherToReward(cursor.getInt(offset + 19));
        entity.setPopUps(cursor.getInt(offset + 20));
        entity.setAllowDownload(cursor.getInt(offset + 21));
        entity.setCommentSwitch(cursor.getInt(offset + 22));
        entity.setEvaluateNum(cursor.getInt(offset + 23));
        entity.setChaptersNum(cursor.getInt(offset + 24));
        entity.setDownloadType(cursor.getInt(offset + 25));
        entity.setLanguageCode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSecret(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The converter runs only on non-NULL text, so it never receives null from here. A NULL
        // column sets the list to null rather than to an empty list.
        entity.setParagraphList(cursor.isNull(offset + 28) ? null : paragraphListConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setParagraphContent(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setShowAutoPay(cursor.getInt(offset + 30));
        entity.setShowTipByVipPay(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setOldGold(cursor.getInt(offset + 32));
        entity.setIsReaded(cursor.getInt(offset + 33));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChapterBean entity, long rowId) {
        // bindValues always binds novelChapterId and _id aliases the rowid, so rowId equals the
        // value that was bound. Binding 42 gives rowId 42, which is written back unchanged and
        // returned as the key AbstractDao uses.
        entity.setNovelChapterId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChapterBean entity) {
        // Returns null only for a null entity. Any real entity yields its long id boxed, including
        // 0.
        if(entity != null) {
            return entity.getNovelChapterId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Reports ChapterBean as updatable, so AbstractDao accepts update and refresh calls for it
        // instead of treating the entity as read-only.
        return true;
    }

    @Override
    public boolean hasKey(ChapterBean entity) {
        // Every call throws UnsupportedOperationException, whatever the entity holds. getKey is
        // the method in this class that returns the key value.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
