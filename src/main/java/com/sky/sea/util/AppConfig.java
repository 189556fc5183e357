package com.sky.sea.util;

import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.jalvilia.util.H5UrlProvider;

/** The other version's configured H5 pages: the menu row of a code, from the app's page table. */
public final class AppConfig {

    private AppConfig() {
    }

    /** The row of this menu code, or null when the table has none. */
    public static GetMyPageMenuItemBean getConfig(String menuCode) {
        return H5UrlProvider.getMenuItem(menuCode);
    }
}
