package xyz.jaldedex.myreader.widget.page;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.jalvilia.net.response.NovelBean;
import com.sky.novel.bean.ChapterBean;

/**
 * The other version's page of the horizontal reader (BookPageAdapter): one TxtPage drawn as
 * VerticalBookView draws it; a page that is not text (an ad or video page) gets the background
 * only.
 */
public class BookView extends VerticalBookView {

    public BookView(Context context) {
        super(context);
    }

    public BookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTxtPage(NovelBean collBook, TxtChapter curChapter, TxtPage curPage, ChapterBean chapterBean) {
        setTxtPage(collBook, curChapter, curPage, curPage.type != TxtPage.HAS_CONTENT, chapterBean);
    }
}
