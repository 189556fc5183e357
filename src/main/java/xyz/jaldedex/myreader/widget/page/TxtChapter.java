package xyz.jaldedex.myreader.widget.page;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter of the other version's reader laid out into its pages, with the language of its text
 * (zh_CN lines are justified to the full width).
 */
public class TxtChapter {
    public String languageCode = "";
    private final List<TxtPage> txtPageList = new ArrayList<>();

    public List<TxtPage> getTxtPageList() {
        return txtPageList;
    }

    public int getPageSize() {
        return txtPageList.size();
    }
}
