/*
 * Lays a novel's chapters out into screen pages and keeps them in a per-index cache for the
 * reading screen. setupReader or openChapter first copy sizes, spacings and paints from
 * ReaderConfigManager. loadChapterOrFetch then does one of two things: it asks the server for a
 * chapter whose bean's fullContent is not "true", finishing in ChapterUnlockCallback, or it builds
 * the chapter locally. A local build runs createChapter and buildTxtChapter, which wrap the title
 * and each paragraph line by line with StaticLayout until a page's height runs out.
 * decorateChapter then appends task, question, score or trailing blank pages. The remaining
 * methods map touch points, paragraph ids and chapter numbers to characters, lines and page
 * indexes in the built pages.
 */
package com.jalvilia.page.read;

import android.app.Activity;
import android.graphics.Point;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.core.text.HtmlCompat;

import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.AdVideoCallbackReq;
import com.jalvilia.net.request.ReadCurrentChapterReq;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.util.CollectionUtils2;
import com.belsavan.ad.utils.SPUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ChapterLoader {

    /**
     * Set lazily by getInstance. loadChapterSource, emitChapter and both unlock paths build
     * through getInstance().decorateChapter, so they read this singleton's chapters, paints and
     * sizes even when reached through another ChapterLoader.
     */
    public static ChapterLoader instance;

    // 현재 화면에 표시되는 액티비티
    public ReadActivity activity;

    // 챕터 데이터 목록
    public List chapters;

    // 소설 기본 정보
    public NovelBean novel;

    // 이벤트 리스너
    public ChapterListener listener;

    // 챕터 캐시 (챕터 인덱스 → TxtChapter)
    public final HashMap chapterCache = new HashMap<>();

    // 화면 레이아웃 설정 값 (한 페이지에 들어갈 글자 수 등을 계산하기 위함)
    public int layoutWidth; // 화면 너비

    public int pageHeight; // 페이지 높이

    public float paragraphSpacing; // 문단 사이 간격

    public float titleLineSpacing; // 제목 줄 간격

    public String indent; // 들여쓰기 텍스트

    public float paragraphMargin; // 문단 끝 여백

    public float titleMargin; // 제목 아래 여백

    // 페이지 스타일에서 가져온 페인트 객체
    public TextPaint headerPaint, bodyPaint, titlePaint, footerPaint;

    // 마지막으로 터치된 글자가 속한 문단 인덱스
    public int touchedParagraphIndex;

    // 챕터 생성 상태 (1: 챕터 없음 또는 빈 페이지, 2: 페이지 있음, 3: 실패)
    public int loadState = 1;

    /**
     * Returns the list position that replaceChapterBean matched by chapterNo.
     */
    public static int updateChapterBean(ChapterLoader loader, ChapterBean bean) {
        return loader.replaceChapterBean(bean);
    }

    /**
     * True only for a non-empty line whose last char is not '\n': "ab" gives true, while "ab\n",
     * "" and null give false. buildTxtChapter uses it to spot lines that do not close their
     * paragraph.
     */
    public static boolean endsWithoutNewline(String line) {
        return line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }

    public static HashMap getChapterCache(ChapterLoader loader) {
        return loader.chapterCache;
    }

    /**
     * True when the line begins with two U+3000 ideographic spaces and is longer than three chars,
     * so two such spaces plus two letters (length 4) pass and plus one letter (length 3) fail.
     * This test is how paragraph-opening lines are told apart throughout; a null line throws.
     */
    public static boolean startsWithIndent(String line) {
        return line.length() > 3 && line.charAt(0) == '\u3000' && line.charAt(1) == '\u3000';
    }

    /**
     * Double-checked creation under the class lock; the first caller creates the shared loader and
     * later callers get the same one.
     */
    public static ChapterLoader getInstance() {
        if (instance == null) {
            synchronized (ChapterLoader.class) {
                if (instance == null) {
                    instance = new ChapterLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Used by the network callbacks to check that the reading screen still exists and is not
     * finishing before they emit.
     */
    public static ReadActivity getActivity(ChapterLoader loader) {
        return loader.activity;
    }

    // 纠错投票展示抽签：返回应展示的段落索引，-1表示不展示
    public int pickVotedCorrection(TxtPage page) {
        // 获取投票展示百分比，0表示禁用，100表示全展示，其他值表示概率
        int percent = SPUtils.getInt("app_config_correction_vote_show_percent", 0);
        // A stored percent of 0 or a null page always gives -1, and 100 skips the random draw
        // below.
        if (percent == 0 || page == null) return -1;
        try {// 如果不是100%就要按概率随机
            if (percent != 100) {
                // nextInt(100) yields 0 to 99, so with percent 30 only draws 0 to 29 go on, about
                // 30 in 100 calls.
                int r = new Random().nextInt(100);
                if (r >= percent) return -1;
            }
            // indexes and nums are parallel per-line lists filled by buildTxtChapter, which leaves
            // a count non-zero only on lines ending in '\n'. For example, nums [0, 2, 0, 1] with
            // indexes [4, 4, 5, 6] gives candidates [4, 6].
            List indexes = page.getParagraphIndexes();
            List nums = page.getCorrectionNums();
            List candidates = new ArrayList<>();
            for (int i = 0; i < nums.size(); i++) {
                if ((Integer) nums.get(i) != 0) {
                    candidates.add((Integer) indexes.get(i));
                }
            }
            if (candidates.size() == 0) return -1;
            // Each candidate line is equally likely, so a paragraph listed on several lines is
            // drawn more often.
            int pick = new Random().nextInt(candidates.size());
            return (Integer) candidates.get(pick);
        } catch (Exception ignored) {
        }
        // Reached when reading the page's lists throws, for example on lists of different lengths,
        // and the page then shows no vote.
        return -1;
    }

    // 请求当前章节内容
    public final void requestCurrentChapter(ChapterBean bean, boolean force, String prevChapterId, String nextChapterId, ChapterRequestCallback callback) {
        // A bean without a novel id borrows the open novel's id, so novel must already be set by
        // setupReader.
        if (bean.getNovelId() == 0) {
            bean.setNovelId(novel.getNovelId());
        }

        // 距上次答题是否已超过答题间隔（分钟）
        boolean isOld = (System.currentTimeMillis() - SPUtils.getLong("answer_time", 0L) > SPUtils.getInt("get_answer_interval_time", 0) * 60 * 1000);

        // isOld compares elapsed ms with the stored interval in minutes: an interval of 5 gives 5
        // * 60 * 1000 = 300000 ms. With nothing stored both values default to 0, so any positive
        // elapsed time counts. The flag is sent as 1 or 0.
        ReadCurrentChapterReq req = new ReadCurrentChapterReq(bean.getNovelId() + "", bean.getChapterNo() + "", bean.getNovelChapterId() + "", isOld ? 1 : 0, "read");

        // prevChapterId goes to setThisChapter and nextChapterId to setAllChapter.
        req.setThisChapter(prevChapterId);
        req.setAllChapter(nextChapterId);

        // The reply arrives through this lambda and handleCurrentChapterResponse routes it, to the
        // callback when one is given.
        JavaToKotlinNet.INSTANCE.readCurrentChapter(req, chapterBean -> handleCurrentChapterResponse(callback, chapterBean));
    }

    /** Shows chapter chapterIndex, as last laid out, from its first page, on the main thread. */
    public void scrollToTopInMainThread(int chapterIndex) {
        ReadActivity reader = activity;
        TxtChapter chapter = getCachedChapter(chapterIndex);
        // Nothing is shown when no activity is attached, or the index has no cached chapter (never
        // built, or nulled by clearOtherPages), or the chapter has no pages.
        if (reader == null || chapter == null || chapter.getPages().isEmpty()) return;
        reader.runOnUiThread(() -> reader.showChapter(chapterIndex, chapter.getPages(), 0));
    }

    public void setActivity(ReadActivity activity) {
        this.activity = activity;
    }

    // 加载当前章节（前后用空章节占位）并通知监听器
    public final void preloadChapters(int centerIndex) {
        // Negative indexes return without notifying the listener.
        if (centerIndex < 0) return;

        // combineLatest fires once each source has emitted. The two Observable.just placeholders
        // emit at once, so the result waits only for loadChapter(centerIndex), which may need a
        // network round trip. The lambda joins the pages in previous, current, next order.
        Observable.combineLatest(Observable.just(new TxtChapter(-10000)), loadChapter(centerIndex), Observable.just(new TxtChapter(-10000)), (TxtChapter prevChapter, TxtChapter curChapter, TxtChapter nextChapter) -> {
            List pages = new ArrayList<>();
            pages.addAll(prevChapter.getPages());
            pages.addAll(curChapter.getPages());
            pages.addAll(nextChapter.getPages());
            return pages;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChapterObserver() {
            // Runs on the main thread because of observeOn, while building the chapter runs on an
            // io thread.
            public void handleChapters(List pages) {
                if (listener != null) {
                    listener.onChaptersLoaded(pages);
                }
                chapters.size();
            }

            @Override
            public void onNext(Object pages) {
                handleChapters((List) pages);
            }

            // Errors are dropped, so the listener is not called when loading fails.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    // 更新某一章的数据
    public final int replaceChapterBean(ChapterBean newBean) {
        // Beans are matched by chapterNo rather than list position, and the first match is
        // replaced by newBean.
        int foundIndex = 0;
        try {
            for (int i = 0; i < chapters.size(); i++) {
                if (((ChapterBean) chapters.get(i)).getChapterNo() == newBean.getChapterNo()) {
                    foundIndex = i;
                    break;
                }
            }

            int index = foundIndex;
            if (index >= 0 && index < chapters.size()) {
                chapters.set(index, newBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return foundIndex;
    }

    // 从页面配置中读取文字排版设置
    public final void loadLayoutSettings() {
        // extraLineSpacing becomes the gap after a paragraph and largeLineSpacing the gap under
        // the title. buildTxtChapter subtracts both from a page's remaining height.
        paragraphSpacing = ReaderConfigManager.getInstance().paragraphSpacing;
        titleLineSpacing = ReaderConfigManager.getInstance().titleSpacing;
        paragraphMargin = ReaderConfigManager.getInstance().extraLineSpacing;
        titleMargin = ReaderConfigManager.getInstance().largeLineSpacing;

    }

    // 完成 TxtChapter 生成的最终处理
    public TxtChapter decorateChapter(int index) {
        TxtChapter chapter = null;
        try {
             // createChapter throws on a null bean. That leaves loadState at 3 and a null chapter,
             // so the extra pages below are skipped.
             chapter = createChapter(index);
            if (chapter != null) {
                if (chapter.getPages().isEmpty()) {
                    // 페이지가 비어있으면 빈 페이지 하나를 추가
                    loadState = 1;
                    // A chapter with no text pages still gets one page with an empty line list.
                    TxtPage emptyPage = new TxtPage();
                    emptyPage.lines = new ArrayList<>(1);
                    chapter.addPage(emptyPage);
                } else {
                    loadState = 2;
                }
            } else {
                loadState = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadState = 3;
            chapter = null;
        }

        // Every call posts exactly one of the two correction events, and a null chapter posts the
        // "No" one.
        if (chapter != null && chapter.getCorrectionState() == 1) {
            LiveEventBus.get("CORRECTION_STATE_YES").post("");
        } else {
            LiveEventBus.get("Correction_State_No").post("");
        }

        if (!CollectionUtils2.isEmpty(chapters)) {
            // Throws for an index outside a non-empty chapter list.
            ChapterBean chapterBean = (ChapterBean) chapters.get(index);
            // Extra pages go only to chapters whose bean reports fullContent "true". A null bean
            // enters this block but adds nothing.
            if (chapterBean == null || (!TextUtils.isEmpty(chapterBean.getFullContent()) && chapterBean.getFullContent().equals("true"))) {
                if (chapterBean != null && chapter != null) {
                    // 任务卡片页
                    if (chapterBean.showAdvertiseCard == 1) {
                        List pages = chapter.getPages();
                        if (pages != null && pages.size() > 0) {
                            TxtPage lastPage = (TxtPage) pages.get(pages.size() - 1);
                            lastPage.isLastPage = false;
                            TxtPage taskPage = TxtPage.createTaskPage(lastPage.chapterNo, lastPage.pageIndex, lastPage.chapterTitle, chapterBean.taskTitle);
                            chapter.getPages().add(taskPage);
                        }
                    }

                    // A question needs an id, text and answers, and only without one is a score
                    // page considered, so a chapter gets at most one of the two.
                    if (chapterBean.questionId != 0 && !TextUtils.isEmpty(chapterBean.questionContent) && !CollectionUtils2.isEmpty(chapterBean.answerList)) {
                        List pages = chapter.getPages();
                        if (pages != null && pages.size() > 0) {
                            TxtPage lastPage = (TxtPage) pages.get(pages.size() - 1);
                            lastPage.isLastPage = false;
                            TxtPage questionPage = TxtPage.createQuestionPage(lastPage.chapterNo, lastPage.pageIndex, lastPage.chapterTitle, chapterBean.questionContent, chapterBean.answerList);
                            chapter.getPages().add(questionPage);
                        }
                    } else if (chapterBean.translateScoreId != 0) {
                        List pages = chapter.getPages();
                        if (pages != null && pages.size() > 0) {
                            TxtPage lastPage = (TxtPage) pages.get(pages.size() - 1);
                            lastPage.isLastPage = false;
                            TxtPage scorePage = TxtPage.createScorePage(lastPage.chapterNo, lastPage.pageIndex, lastPage.chapterTitle, chapterBean.translateScoreRewardGold, chapterBean.translateScoreTitle, chapterBean.translateScoreId);
                            chapter.getPages().add(scorePage);
                        }
                    }
                }
            }

            // The chapter at the end of the list always gets one blank page, whatever its
            // fullContent. Unlike the pages above, this leaves the previous page's isLastPage as
            // it is.
            if (chapterBean != null && chapter != null && index == chapters.size() - 1) {
                List pages = chapter.getPages();
                if (pages != null && pages.size() > 0) {
                    TxtPage lastPage = (TxtPage) pages.get(pages.size() - 1);
                    TxtPage blankPage = TxtPage.createBlankPage(lastPage.chapterNo, lastPage.pageIndex, lastPage.chapterTitle);
                    chapter.getPages().add(blankPage);
                }
            }
        }

        return chapter;
    }

    /**
     * Builds the chapter now, caches it under index and wraps it. loadChapterOrFetch calls this
     * inside Observable.defer, so the build happens on subscription, on the subscriber's thread.
     */
    public final ObservableSource loadChapterSource(int index) {
        TxtChapter chapter = getInstance().decorateChapter(index);
        chapterCache.put(index, chapter);
        return Observable.just(chapter);
    }

    /**
     * Same lookup as getCachedChapter.
     */
    public TxtChapter getChapter(int index) {
        return (TxtChapter) chapterCache.get(index);
    }

    // 生成章节、写入缓存并通过 emitter 发送
    public final void emitChapter(int index, ObservableEmitter emitter) {
        // Same build and cache step as loadChapterSource, but the result is delivered through the
        // emitter.
        TxtChapter chapter = getInstance().decorateChapter(index);
        chapterCache.put(index, chapter);
        emitter.onNext(chapter);
    }


    // 查找包含指定段落ID的第一个正文页
    public int findPageIndexByParagraph(List pages, int paragraphId) {
        // Gives 0 both for an empty list and when no page matches, so a miss looks like the first
        // page.
        if (pages == null || pages.size() == 0) return 0;

        for (int i = 0; i < pages.size(); i++) {
            int type = ((TxtPage) pages.get(i)).type;
            // Only pages of type 0 are searched, and the first line carrying paragraphId decides
            // the page.
            if (type == 0) {
                List txtLines = ((TxtPage) pages.get(i)).txtLines;
                if (txtLines != null) {
                    Iterator iterator = txtLines.iterator();
                    while (iterator.hasNext()) {
                        TxtLine line = (TxtLine) iterator.next();
                        if (line.getParagraphId() == paragraphId) {
                            return i;
                        }
                    }
                    continue;
                } else {
                    continue;
                }
            }
        }

        return 0;
    }

    // 打开指定章节
    public Observable openChapter(Activity activity, int chapterIndex) {
        // Must run before layout: it prepares the config whose sizes, spacings and paints are
        // copied below. The cache is then emptied so no chapter laid out with old settings is
        // reused.
        ReaderConfigManager.getInstance().initialize(activity);
        // 初始化各种尺寸相关的设置
        loadSizeSettings();
        loadLayoutSettings();
        loadPaintSettings();

        // 清除内存中已经打开过的章节数据
        chapterCache.clear();
        // chapterIndex is not range-checked here. A chapter with fullContent "true", or a null
        // bean, is rebuilt on each subscription by emitChapter; others go through loadChapter,
        // which requests them from the server.
        ChapterBean chapterBean = (ChapterBean) chapters.get(chapterIndex);
        if (chapterBean == null || (!TextUtils.isEmpty(chapterBean.getFullContent()) && chapterBean.getFullContent().equals("true"))) {
            return Observable.create(new ObservableOnSubscribe() {
                @Override
                public void subscribe(ObservableEmitter emitter) {
                    emitChapter(chapterIndex, emitter);
                }
            });
        }
        return loadChapter(chapterIndex);
    }

    // 단어 검색 및 위치 반환
    public TxtChar findCharAt(TxtPage txtPage, float x, float y) {
        // Lines are scanned top to bottom. A char whose bottom edge is above y ends the scan of
        // that line, and the first char whose horizontal span holds x is returned, with its line's
        // paragraph index stored in touchedParagraphIndex. For a y between two lines' bottoms, the
        // upper line is passed over and the lower one is searched.
        if (txtPage == null) return null;
        List<TxtLine> txtLines = txtPage.txtLines;
        if (txtLines == null) return null;
        for (TxtLine txtLine : txtLines) {
            List<TxtChar> data = txtLine.getCharsData();
            if (data == null) continue;
            for (TxtChar txtChar : data) {
                Point bl = txtChar.getBottomLeftPosition();
                Point br = txtChar.getBottomRightPosition();
                txtChar.getTopLeftPosition();
                // y 범위 체크
                if (bl != null && y > bl.y) {
                    break;  // 다음 줄로
                }
                // x 범위 체크
                if (bl != null && br != null && x >= bl.x && x <= br.x) {

                    touchedParagraphIndex = txtLine.getParagraphIndex();
                    return txtChar;
                }
            }
        }
        return null;
    }

    // 줄 검색 및 반환
    public TxtLine findLineAt(TxtPage txtPage, float x, float y) {
        // Same hit test as findCharAt, but it returns the whole line and leaves
        // touchedParagraphIndex unchanged.
        if (txtPage == null) return null;
        List<TxtLine> txtLines = txtPage.txtLines;
        if (txtLines == null) return null;
        for (TxtLine txtLine : txtLines) {
            List<TxtChar> data = txtLine.getCharsData();
            if (data == null) continue;
            for (TxtChar txtChar : data) {
                Point bl = txtChar.getBottomLeftPosition();
                Point br = txtChar.getBottomRightPosition();
                txtChar.getTopLeftPosition();
                // y 범위 체크
                if (bl != null && y > bl.y) {
                    break;  // 다음 줄로
                }
                // x 범위 체크
                if (bl != null && br != null && x >= bl.x && x <= br.x) {
                    return txtLine;
                }
            }
        }
        return null;
    }

    // 判断一页末尾段落是否需要移动到下一页开头
    public final void balanceParagraphs(TxtChapter chapter) {
        // For each neighbouring pair, when the first page's last line ends with '\n' and the next
        // page opens a paragraph, the first page's last Paragraph moves to the front of the next
        // page's list. Only the paragraphs lists change; lines and txtLines stay as laid out.
        for (int i = 0; i < chapter.getPages().size() - 1; i++) {
            if (chapter.getPages() != null && chapter.getPages().get(i) != null && chapter.getPages().get(i + 1) != null) {
                List pages = chapter.getPages();
                List<String> lines = ((TxtPage) pages.get(i)).lines;
                List<String> nextLines = ((TxtPage) pages.get(i + 1)).lines;
                // 如果当前页的最后一行以换行符结尾，并且下一页第一行以两个全角空格缩进开头
                if (lines != null && !lines.isEmpty() && lines.get(lines.size() - 1).endsWith("\n") && nextLines != null && !nextLines.isEmpty() && startsWithIndent(nextLines.get(0))) {

                    List<Paragraph> paragraphs = ((TxtPage) pages.get(i)).getParagraphs();
                    if (!paragraphs.isEmpty()) {
                        Paragraph lastParagraph = paragraphs.remove(paragraphs.size() - 1);
                        ((TxtPage) pages.get(i)).paragraphs = new ArrayList<>(paragraphs);
                        List<Paragraph> nextParagraphs = ((TxtPage) pages.get(i + 1)).getParagraphs();
                        nextParagraphs.add(0, lastParagraph);
                        ((TxtPage) pages.get(i + 1)).paragraphs = new ArrayList<>(nextParagraphs);
                    }
                }
            }
        }
    }

    // 解锁结果回调，并更新章节数据
    public final void handleCurrentChapterResponse(ChapterRequestCallback callback, ChapterBean chapterBean) {
        // A null reply becomes a BizException for the callback, if there is one.
        if (chapterBean == null) {
            if (callback != null) {
                callback.onError(new BizException());
            }
            return;
        }
        // With a callback, the server's answer interval is stored for the next isOld check, and
        // the bean is handed over with reason 1000, leaving chapters for the callback to update.
        // Without a callback, the bean replaces its match in chapters.
        if (callback != null) {
            SPUtils.putInt("get_answer_interval_time", chapterBean.answerInterval);
            callback.onResult(chapterBean, 1000);
            return;
        }

        replaceChapterBean(chapterBean);
    }

    // 在上一个偏移量的基础上累加 length
    public final void addPageOffset(TxtChapter chapter, int length) {
        // Keeps offsets cumulative: lengths 10 and then 25 give [10, 35].
        if (chapter.getPageOffsets().isEmpty()) {
            chapter.addPageOffset(length);
        } else {
            chapter.addPageOffset(length + chapter.getPageOffsets().get(chapter.getPageOffsets().size() - 1).intValue());
        }
    }

    // 查找指定章节号的页面，并获取其后第n页的下标
    public int findPageIndexByChapterNo(List pages, int chapterNo, int offset) {
        // An empty list gives 0, but an unknown chapter gives -1. If the chapter's first page is
        // at 3 in a list of 10, offset 2 gives 5, and offset 8 gives 3 because 11 is past the end.
        if (pages == null || pages.size() == 0) {
            return 0;
        }
        for (int i = 0; i < pages.size(); i++) {
            if (((TxtPage) pages.get(i)).chapterNo == chapterNo) {
                int targetIndex = i + offset;
                return targetIndex < pages.size() ? targetIndex : i;
            }
        }
        return -1;
    }

    public void checkChapterIndex(int index) {
        chapters.size();
    }

    // 查找指定字符所在段落的首字符
    public TxtChar findPrevLineHead(TxtPage txtPage, TxtChar txtChar) {
        if (txtPage == null) return null;

        // txtLines and txtPage.lines are filled in step by buildTxtChapter, so position i names
        // the same screen line in both; only the text copy still holds the indent.
        List lines = txtPage.txtLines;
        if (lines == null || lines.isEmpty()) return null;


        // 从后往前遍历寻找段首行
        boolean foundStartLine = false;
        // Walking upward, the line holding txtChar switches the search on, and the first indented
        // line at or above it supplies its first char after the indent. A txtChar not on the page
        // never switches the search on, so the page's first char comes back.
        for (int i = lines.size() - 1; i >= 0; i--) {
            List chars = ((TxtLine) lines.get(i)).getCharsData();

            // 先找到原始行
            if (chars.contains(txtChar)) {
                foundStartLine = true;
            }

            // 判断是否段首行
            if (foundStartLine && startsWithIndent(txtPage.lines.get(i))) {
                return (TxtChar) chars.get(0);
            }
        }
        // 没找到段首行，则返回本页第一个字符
        return ((TxtLine) lines.get(0)).getCharsData().get(0);
    }

    public ChapterBean getChapterBean(int index) {
        // Returns null for a null or empty list or for any index outside it, where chapters.get
        // would throw.
        if (chapters == null || chapters.size() == 0 || index < 0 || index >= chapters.size()) {
            return null;
        }
        return (ChapterBean) chapters.get(index);
    }

    public void setupReader(NovelBean novel, List chapters, int startIndex, ChapterListener listener) {
        // Order matters: the list, novel and listener must be in place, and the indent and
        // settings loaded, before preloadChapters lays out the first chapter.
        this.chapters = chapters;
        this.novel = novel;
        this.listener = listener;

        chapterCache.clear();

        // The indent is read only here; openChapter reloads sizes and paints but keeps this
        // indent.
        indent = ReadSettingUtil.INSTANCE.indent();

        loadSizeSettings();
        loadLayoutSettings();
        loadPaintSettings();
        preloadChapters(startIndex);
    }

    // 清除其他章节页面的数据
    public void clearOtherPages(int exceptIndex) {
        try {
            // Keys stay and their values become null. Replacing the value of an existing key is
            // not a structural change, so this entrySet loop does not fail. getCachedChapter then
            // returns null for those keys, and loadChapterOrFetch rebuilds them on demand.
            for (Map.Entry entry : (Set<Map.Entry>) chapterCache.entrySet()) {
                if (((Integer) entry.getKey()).intValue() != exceptIndex) {
                    chapterCache.put((Integer) entry.getKey(), null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 根据篇章号查找该篇章的初始页位置
    public int findPageIndexByChapter(List pages, int chapterNo) {
        // Returns the first page of chapterNo, 0 for an empty list and -1 when the chapter has no
        // page in the list.
        if (pages == null || pages.size() == 0) {
            return 0;
        }

        for (int i = 0; i < pages.size(); i++) {
            TxtPage page = (TxtPage) pages.get(i);
            if (page.chapterNo == chapterNo) {
                return i;
            }
        }

        return -1;
    }

    // 查找本页最后一个段首行的首字符
    public TxtChar findLastLineStart(TxtPage txtPage) {
        if (txtPage == null) return null;

        List<TxtLine> txtLines = txtPage.txtLines;
        if (txtLines == null) return null;


        // Searches upward for the last line whose text starts with the indent. With none, the page
        // begins mid-paragraph and its first char is returned.
        for (int i = txtLines.size() - 1; i >= 0; i--) {
            List<TxtChar> data = txtLines.get(i).getCharsData();
            String sentence = txtPage.lines.get(i);

            if (startsWithIndent(sentence)) {
                return data.get(0);
            }


        }
        return txtLines.get(0).getCharsData().get(0);
    }

    //加载不同场景的画笔 配置当前页 标题 内容 脚注 提示
    public final void loadPaintSettings() {
        // buildTxtChapter wraps and measures title lines with titlePaint and body lines with
        // bodyPaint, so this must run before any chapter is built.
        headerPaint = ReaderConfigManager.getInstance().hintPaint;
        bodyPaint = ReaderConfigManager.getInstance().contentPaint;
        footerPaint = ReaderConfigManager.getInstance().tipPaint;
        titlePaint = ReaderConfigManager.getInstance().titlePaint;
    }

    // 查找指定字符所在段落的末字符
    public TxtChar findNextLineHead(TxtPage txtPage, TxtChar txtChar) {
        if (txtPage == null) return null;

        List<TxtLine> txtLines = txtPage.txtLines;
        if (txtLines == null) return null;
        // lineIndex ends as the last line containing txtChar, or 0 when no line does.
        int lineIndex = 0;
        for (int i = 0; i < txtLines.size(); i++) {
            List<TxtChar> data = txtLines.get(i).getCharsData();
            if (data.contains(txtChar)) {
                lineIndex = i;
            }
        }

        // On the page's final line, the page's last char is returned directly.
        if (lineIndex == txtLines.size() - 1)
            return txtLines.get(txtLines.size() - 1).getCharsData().get(txtLines.get(txtLines.size() - 1).getCharsData().size() - 1);
        // Otherwise the next indented line marks where a new paragraph starts, and the last char
        // of the line before it closes the current one. With no later indented line, the paragraph
        // runs to the page's end.
        for (int i = lineIndex + 1; i < txtLines.size(); i++) {
            String sentence = txtPage.lines.get(i);

            if (startsWithIndent(sentence)) {
                return txtLines.get(i - 1).getCharsData().get(txtLines.get(i - 1).getCharsData().size() - 1);
            }
        }


        return txtLines.get(txtLines.size() - 1).getCharsData().get(txtLines.get(txtLines.size() - 1).getCharsData().size() - 1);
    }


    // 读取内容区宽高
    public final void loadSizeSettings() {
        // layoutWidth is the StaticLayout wrap width, and pageHeight is the height each page after
        // the first starts with in buildTxtChapter.
        layoutWidth = ReaderConfigManager.getInstance().contentWidth;
        pageHeight = ReaderConfigManager.getInstance().contentHeight;
    }

    public Observable loadFullChapter(int i) {
        // Passes the string "true" as prevChapterId, which ends up in setThisChapter when a fetch
        // is needed.
        return loadChapterOrFetch(i, "true", "");
    }

    // 请求章节内容并通过 emitter 发送
    public final void requestChapterToEmitter(ChapterBean chapterBean, String prevChapterId, String nextChapterId, int chapterIndex, ObservableEmitter emitter) {
        // The ChapterUnlockCallback builds, caches and emits the chapter once the server's bean
        // arrives; force is always false here.
        requestCurrentChapter(chapterBean, false, prevChapterId, nextChapterId, new ChapterUnlockCallback(this, emitter, chapterIndex));
    }

    // 在上一个偏移量的基础上累加 length
    public final void addChapterOffset(TxtChapter chapter, int length) {
        // Same running sum as addPageOffset, fed with each finished page's text length.
        if (chapter.getChapterOffsets().isEmpty()) {
            chapter.addChapterOffset(length);
        } else {
            chapter.addChapterOffset(length + chapter.getChapterOffsets().get(
                    chapter.getChapterOffsets().size() - 1).intValue());
        }
    }

    // 从缓存中获取指定章索引的章节，若无则返回null
    public TxtChapter getCachedChapter(int index) {
        return (TxtChapter) chapterCache.get(index);
    }

    public Observable loadAdUnlockedChapter(final int chapterIndex, final int adType) {
        // An invalid index gives a placeholder chapter built with -10000, the value every failure
        // path in this class emits.
        if (chapters == null || chapters.size() == 0 || chapterIndex >= chapters.size() || chapterIndex < 0) {
            return Observable.just(new TxtChapter(-10000));
        }

        final ChapterBean chapterBean = (ChapterBean) chapters.get(chapterIndex);

        return Observable.create(new ObservableOnSubscribe() {
            public final void emitAdChapter(ObservableEmitter emitter, int index, ChapterBean newBean) {
                // Each failed check emits the placeholder, except a missing or finishing activity,
                // where nothing is emitted.
                if (newBean == null) {
                    emitter.onNext(new TxtChapter(-10000));
                    return;
                }
                if (getActivity(ChapterLoader.this) == null || getActivity(ChapterLoader.this).isFinishing()) {
                    return;
                }
                if (chapters == null || chapters.size() == 0) {
                    emitter.onNext(new TxtChapter(-10000));
                    return;
                }
                if (TextUtils.isEmpty(newBean.getContent())) {
                    emitter.onNext(new TxtChapter(-10000));
                    return;
                }
                try {
                    // updateChapterBean writes the bean at the position with the same chapterNo,
                    // and chapters.set also writes it at index.
                    updateChapterBean(ChapterLoader.this, newBean);
                    chapters.set(index, newBean);
                    // 激励视频标志
                    Iterator iterator = chapters.iterator();
                    // The reward flag from this reply is copied onto every bean in the list.
                    while (iterator.hasNext()) {
                        ((ChapterBean) iterator.next()).whetherToReward = newBean.whetherToReward;
                    }

                    // Built through the singleton and cached before LockChapterStateChange is
                    // posted, so the cache already holds the new chapter when the index goes out.
                    TxtChapter txtChapter = ChapterLoader.getInstance().decorateChapter(index);
                    getChapterCache(ChapterLoader.this).put(index, txtChapter);
                    //更新章节锁定状态
                    if (newBean.isUnLock == 1) {//章节解锁
                        LiveEventBus.get("LockChapterStateChange").post(index);
                    }
                    emitter.onNext(txtChapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(new TxtChapter(-10000));
                }
            }

            @Override
            public void subscribe(ObservableEmitter emitter) {
                AdVideoCallbackReq req = new AdVideoCallbackReq(
                        chapterBean.getNovelId() + "",
                        chapterBean.getChapterNo() + "",
                        adType,
                        "read"
                );
                // Sent only on subscription, with the novel id and chapter number of the bean read
                // when this method ran, the ad type and the "read" source.
                JavaToKotlinNet.INSTANCE.adVideoCallback(
                        req,
                        newBean -> emitAdChapter(emitter, chapterIndex, newBean)
                );
            }
        });
    }


    // 封装获取章节数据的逻辑
    public Observable loadChapterOrFetch(final int chapterIndex, final String prevChapterId, final String nextChapterId) {
        // 1. 检查索引是否有效
        if (chapters == null || chapters.size() == 0 || chapterIndex >= chapters.size() || chapterIndex < 0) {
            return Observable.just(new TxtChapter(-10000));
        }

        final ChapterBean chapterBean = (ChapterBean) chapters.get(chapterIndex);

        // 2. 判断是否需要网络请求获取内容
        boolean needFetch = chapterBean != null && (TextUtils.isEmpty(chapterBean.getFullContent()) || !chapterBean.getFullContent().equals("true"));
        // needFetch is true when the bean exists and fullContent is anything but "true", empty and
        // null included, so such chapters are never served from the cache here.
        if (needFetch) {
            return Observable.create(emitter -> requestChapterToEmitter(chapterBean, prevChapterId, nextChapterId, chapterIndex, emitter));
        }

        // 3. 检查缓存
        TxtChapter cachedChapter = (TxtChapter) chapterCache.get(chapterIndex);
        if (cachedChapter == null) {
            // A chapter that is not cached, or was nulled by clearOtherPages, is built lazily, at
            // subscription time; in preloadChapters that is on the io thread.
            return Observable.defer(() -> loadChapterSource(chapterIndex));
        }

        // 4. 直接返回缓存
        return Observable.just(cachedChapter);
    }

    public Observable loadChapter(int i) {
        return loadChapterOrFetch(i, "", "");
    }

    public int findPageIndexAfterOffset(List pages, int chapterNo, int offset) {
        // Same search as findPageIndexByChapterNo, except that an unknown chapter gives 0 rather
        // than -1.
        if (pages == null || pages.size() == 0) {
            return 0;
        }
        for (int i = 0; i < pages.size(); i++) {
            // 找到该章节号的第一页
            if (((TxtPage) pages.get(i)).chapterNo == chapterNo) {
                // 计算“该页 + 向后偏移量”的下标
                int targetIndex = i + offset;

                // 超出列表末尾时返回该页本身
                return targetIndex < pages.size() ? targetIndex : i;
            }
        }

        // 没找到该章节号的页面
        return 0;
    }

    // 创建章节对象
    public final TxtChapter createChapter(int chapterIndex) {
        // chapterIndex must lie inside chapters, and its bean must be non-null, or buildTxtChapter
        // throws and decorateChapter catches it.
        ChapterBean chapterBean = (ChapterBean) chapters.get(chapterIndex);
        TxtChapter chapter = buildTxtChapter(chapterBean, chapterIndex);

        // 设置章节元数据
        chapter.chapterIndex = chapterIndex;

        // 处理语言代码
        if (TextUtils.isEmpty(chapterBean.getLanguageCode())) {
            // A missing language code is stored as an empty string.
            chapter.languageCode = "";
        } else {
            chapter.languageCode = chapterBean.getLanguageCode();
        }

        return chapter;
    }

    // 构建 TxtChapter 对象，将章节标题和段落按屏幕大小分页
    public final TxtChapter buildTxtChapter(ChapterBean chapterBean, int chapterIndex) {
        // One pass builds all pages: the title first, then each paragraph, one StaticLayout line
        // at a time. Each line first charges its font size to remainingHeight. When nothing is
        // left, the buffered lines become a page and the same text is retried on a fresh page.
        TxtChapter txtChapter = new TxtChapter(chapterBean.getChapterWords());
        txtChapter.setCorrectionState(chapterBean.getCorrectionState());

        // 剩余高度：代表当前页面剩下的空间，初始为屏幕可用高度
        float remainingHeight = ReaderConfigManager.getInstance().contentHeight;

        // 核心缓冲区：存放当前准备合并成一页的行
        List<String> pageLines = new ArrayList<>();
        // correctionNums and paragraphIndexes get one entry per stored line, parallel to pageLines
        // and txtLines.
        List correctionNums = new ArrayList<>();
        List paragraphIndexes = new ArrayList<>();

        List<TxtLine> txtLines = new ArrayList<>();

        // 当前正在处理的段落信息
        int currentCorrectionNum = 0;
        float currentFontSize = 0f;
        int currentParagraphIndex = 0;
        String paragraphText = "";

        // 当前页中标题行的数量
        int titleLineCount = 0;

        // 初始化文本：加入标题
        String remainingText = chapterBean.getChapterTitle().trim() + "\n";
        // isTitle holds only for the first pass of the outer loop, which therefore runs at least
        // once even for a chapter without paragraphs.
        boolean isTitle = true;
        boolean isFirstLine = true;
        int currentParaId = 0;

        List<Paragraph> paragraphList = chapterBean.getParagraphList();
        List<Paragraph> paragraphs = new ArrayList<>();

        Paragraph lastCurrentParagraph = null;

        try {
            // 遍历段落和文本生成页面的主循环
            while (isTitle || currentParagraphIndex < paragraphList.size()) {
                if (isFirstLine && !isTitle) {
                    remainingText = remainingText.replace(chapterBean.getChapterTitle(), "");
                    isFirstLine = false;
                }
                if (!isTitle) {
                    if (paragraphList.get(currentParagraphIndex) != null) {
                        currentCorrectionNum = paragraphList.get(currentParagraphIndex).getCorrectionNum();
                        paragraphs.add(paragraphList.get(currentParagraphIndex));
                        // currentParaId is the position in paragraphList, which txtLines and
                        // paragraphIndexes store; the server's paragraph id is set separately
                        // below.
                        currentParaId = currentParagraphIndex;
                    } else {
                        currentCorrectionNum = 0;
                        currentParaId = 0;
                    }

                    String content = paragraphList.get(currentParagraphIndex).getParagraphContent();
                    // Advanced before the empty check, so an empty paragraph is skipped without
                    // ending the loop.
                    currentParagraphIndex++;

                    // For zh_CN all whitespace goes, so "a b\nc" becomes "abc"; other languages
                    // lose only newlines and keep "a bc".
                    if (!TextUtils.isEmpty(chapterBean.getLanguageCode()) && chapterBean.getLanguageCode().equals("zh_CN")) {
                        remainingText = content.replaceAll("\\s", "").trim();
                    } else {
                        remainingText = content.replaceAll("\n", "").trim();
                    }

                    if (remainingText.equals("")) {
                        continue;
                    }
                    paragraphText = remainingText.replace("\n", "").trim();

                    txtChapter.addParagraph(paragraphText);
                    // The indent goes in front and a newline at the end before HTML parsing, so
                    // bold and italic tags in the content become StyleSpans that are read per char
                    // below.
                    remainingText = "<pre>" + indent + remainingText + "\n</pre>";
                } else {
                    // The title pass takes an extra 30 off the first page's height and carries no
                    // paragraph data.
                    remainingHeight -= 30;
                    paragraphText = "";
                    currentParaId = 0;
                    currentCorrectionNum = 0;
                }

                // 累加文本长度偏移量
                addPageOffset(txtChapter, remainingText.length());
                int charCursor = 0;

                if (!isTitle) {
                    // Body text starts the cursor at the indent's length, matching the indent that
                    // replaceFirst strips from the paragraph's first line before chars are
                    // counted.
                    charCursor += indent.length();
                }

                // 解析 HTML 标签，获取真实的字符位置（spannable 的 index）
                Spanned htmlSpanned = HtmlCompat.fromHtml(remainingText, HtmlCompat.FROM_HTML_MODE_LEGACY);
                // The inner loop below consumes remainingText one wrapped line at a time until it
                // is empty.
                remainingText = htmlSpanned.toString() + "\n";

                // 循环对文本进行断行和分页
                while (remainingText.length() > 0) {
                    if (isTitle) {
                        currentFontSize = titlePaint.getTextSize();
                    } else {
                        currentFontSize = bodyPaint.getTextSize();
                    }
                    // A line's font size is charged before it is laid out, and its spacing after
                    // it is stored.
                    remainingHeight -= currentFontSize; // 消耗高度

                    // 检查当前页是否已装满
                    if (remainingHeight <= 0) {
                        // 创建新的 TxtPage 对象并填充数据
                        TxtPage txtPage = new TxtPage();
                        txtPage.pageIndex = txtChapter.getPages().size();
                        txtPage.chapterTitle = chapterBean.getChapterTitle();
                        txtPage.lines = new ArrayList<>(pageLines);
                        txtPage.chapterNo = chapterIndex;

                        // 本页首行不是段首时，把上一页的最后一个段落也归入本页
                        if (!pageLines.isEmpty() && !startsWithIndent(pageLines.get(0)) && lastCurrentParagraph != null) {
                            // lastCurrentParagraph is the previous page's last Paragraph, so a
                            // paragraph split across pages appears in both pages' lists.
                            paragraphs.add(0, lastCurrentParagraph);
                        } else {
                            // A page opening on an indented line drops the carried paragraph.
                            lastCurrentParagraph = null;
                        }

                        txtPage.paragraphs = new ArrayList<>(paragraphs);

                        txtPage.correctionNums = new ArrayList<>(correctionNums);
                        txtPage.paragraphIndexes = new ArrayList<>(paragraphIndexes);

                        txtPage.txtLines = new ArrayList<>(txtLines);
                        txtPage.titleLineCount = titleLineCount;

                        // blankHeight is the height used before the line that did not fit: with
                        // pageHeight 1000, remaining -10 after a 40 charge, it is 1000 + 10 - 40 =
                        // 970.
                        txtPage.blankHeight = (int) (pageHeight - remainingHeight - (isTitle ? titlePaint.getTextSize() : bodyPaint.getTextSize()));

                        txtPage.paragraphText = paragraphText;
                        TxtPage lastPage = txtChapter.getLastPage();
                        if (lastPage != null) {
                            // previousParagraphText is the text of the paragraph that was being
                            // laid out when the previous page closed.
                            txtPage.previousParagraphText = lastPage.paragraphText;
                        }


                        txtChapter.addPage(txtPage);
                        // Entry k of the chapter offsets is the combined text length of pages 0
                        // through k.
                        addChapterOffset(txtChapter, txtPage.getText().length());

                        // 重置缓冲区，准备下一页
                        pageLines.clear();
                        txtLines.clear();

                        if (!paragraphs.isEmpty()) {
                            lastCurrentParagraph = paragraphs.get(paragraphs.size() - 1);
                        }
                        paragraphs.clear();

                        // Every later page starts with the full pageHeight; the title's extra 30
                        // applies only to the first page.
                        remainingHeight = pageHeight;
                        correctionNums.clear();
                        paragraphIndexes.clear();

                        titleLineCount = 0;
                        continue;
                    }

                    StaticLayout slayout;
                    if (isTitle) {
                        slayout = new StaticLayout(remainingText, titlePaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
                    } else {
                        slayout = new StaticLayout(remainingText, bodyPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
                    }

                    // Only the first wrapped line is used, and the rest is laid out again on the
                    // next iteration. getLineEnd(0) includes a '\n' that ends the line.
                    int endPos = slayout.getLineEnd(0);
                    String line = remainingText.substring(0, endPos);

                    // A line that is only '\n', such as the newline appended after parsing, is
                    // dropped, but its font size was already charged.
                    if (!"\n".equals(line)) {
                        pageLines.add(line);
                        // Lines that do not close a paragraph get a count of 0, so only the
                        // closing line carries the paragraph's correction count.
                        if (endsWithoutNewline(line)) {
                            correctionNums.add(0);
                        } else {
                            correctionNums.add(currentCorrectionNum);
                        }
                        paragraphIndexes.add(currentParaId);

                        // The indent is stripped before chars are built, so TxtChars hold only
                        // visible text; replaceFirst treats indent as a regex.
                        line = line.replaceFirst(indent, "");
                        char[] characters = line.toCharArray();
                        TxtLine txtLine = new TxtLine();
                        txtLine.setCharsData(new ArrayList<>());

                        for (char character : characters) {
                            String c = String.valueOf(character);
                            // Width is measured per single char, with the title paint for title
                            // lines.
                            float charWidth = bodyPaint.measureText(c);
                            if (isTitle) {
                                charWidth = titlePaint.measureText(c);
                            }

                            TxtChar txtChar = new TxtChar();
                            txtChar.setChardata(character);
                            txtChar.setCharWidth(charWidth);
                            txtChar.setIndex(66);

                            int spanCount = 0;
                            // StyleSpans covering this position set the char type: Typeface.BOLD
                            // (1) gives 1, ITALIC (2) gives 2, and two or more overlapping spans
                            // give 3.
                            StyleSpan[] styleSpans = htmlSpanned.getSpans(charCursor, charCursor + 1, StyleSpan.class);

                            if (styleSpans != null) {
                                spanCount = styleSpans.length;
                            }
                            if (spanCount > 0) {
                                if (spanCount > 1) {
                                    txtChar.setCharType(3);
                                } else if (styleSpans[0].getStyle() == 1) {
                                    txtChar.setCharType(1);
                                } else if (styleSpans[0].getStyle() == 2) {
                                    txtChar.setCharType(2);
                                }
                            }

                            txtLine.getCharsData().add(txtChar);
                            charCursor++;
                        }

                        // Title lines get no paragraph index or id; body lines take the id from
                        // paragraphList at currentParaId.
                        if (!isTitle) {
                            txtLine.setParagraphIndex(currentParaId);
                            txtLine.setParagraphId(paragraphList.get(currentParaId).getParagraphId());
                        }
                        txtLines.add(txtLine);

                        // titleLineSpacing follows title lines, paragraphSpacing body lines.
                        if (isTitle) {
                            titleLineCount++;
                            remainingHeight -= titleLineSpacing;
                        } else {
                            remainingHeight -= paragraphSpacing;
                        }
                    }
                    remainingText = remainingText.substring(endPos);
                }

                // After a paragraph, the last line's paragraphSpacing is swapped for
                // paragraphMargin; with spacing 20 and margin 50 the net extra gap is 30.
                if (!isTitle && pageLines.size() != 0) {
                    remainingHeight = remainingHeight - paragraphMargin + paragraphSpacing;
                }

                // The title's last line spacing is swapped for titleMargin in the same way, and
                // body paragraphs follow.
                if (isTitle) {
                    remainingHeight = remainingHeight - titleMargin + titleLineSpacing;
                    isTitle = false;
                }
            }
            // Leftover lines form the final page, marked endOfChapter, and its blankHeight is
            // simply the height used.
            if (pageLines.size() != 0) {
                TxtPage txtPage = new TxtPage();
                txtPage.pageIndex = txtChapter.getPages().size();
                txtPage.chapterTitle = chapterBean.getChapterTitle();
                txtPage.lines = new ArrayList<>(pageLines);
                txtPage.txtLines = new ArrayList<>(txtLines);

                txtPage.correctionNums = new ArrayList<>(correctionNums);
                txtPage.paragraphIndexes = new ArrayList<>(paragraphIndexes);

                txtPage.chapterNo = chapterIndex;
                txtPage.endOfChapter = true;
                txtPage.blankHeight = (int) (pageHeight - remainingHeight);

                // 本页首行不是段首时，把上一页的最后一个段落也归入本页
                if (!pageLines.isEmpty() && !startsWithIndent(pageLines.get(0)) && lastCurrentParagraph != null) {
                    paragraphs.add(0, lastCurrentParagraph);
                }

                txtPage.paragraphs = new ArrayList<>(paragraphs);
                txtPage.titleLineCount = titleLineCount;

                txtChapter.addPage(txtPage);
                addChapterOffset(txtChapter, txtPage.getText().length());

                pageLines.clear();
                txtLines.clear();

                if (!paragraphs.isEmpty()) {
                    lastCurrentParagraph = paragraphs.get(paragraphs.size() - 1);
                }
                paragraphs.clear();

                correctionNums.clear();
                paragraphIndexes.clear();

            }
        } catch (Exception e) {
            // A failure mid-layout keeps the pages already added, so a partial chapter is
            // returned.
            e.printStackTrace();
        }

        // Runs on every result, partial ones included.
        balanceParagraphs(txtChapter);
        return txtChapter;
    }

    /**
     * Receives, on the main thread, the joined pages that preloadChapters produced.
     */
    public interface ChapterListener {
        void onChaptersLoaded(List<TxtPage> pages);
    }


}
