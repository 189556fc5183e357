package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Novels recommended at the end of a book.
 */
public class RecommendedListBottomResp implements Serializable {
    public List<NovelBean> novelList = new ArrayList<>();
}
