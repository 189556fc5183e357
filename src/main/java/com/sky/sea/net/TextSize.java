package com.sky.sea.net;

/** The article text size the reader picked ("1" small to "4" extra large, as the page's resetFontSize takes it), posted on EventBus. */
public class TextSize {
    private final String textSize;

    public TextSize(String textSize) {
        this.textSize = textSize;
    }

    public String getTextSize() {
        return textSize;
    }
}
