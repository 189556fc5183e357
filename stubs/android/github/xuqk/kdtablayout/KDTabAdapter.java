// Stand-in for KDTabLayout (not served on Maven Central here): gives a KDTabLayout its tabs and indicator.
package github.xuqk.kdtablayout;

import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public abstract class KDTabAdapter {
    public abstract int getTabCount();

    public abstract KDTab createTab(int position);

    public abstract KDTabIndicator createIndicator();
}
