package com.sky.sea.net;

/** One tab of the other version's web-page tabs: its title. */
public class WebViewPageBean {
    private final String title;

    public WebViewPageBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
