/*
 * Gives a tab indicator one coloured title per page bean, plus a line under the selected title. A
 * tap on a title selects the matching page of the given ViewPager. Titles are read from the list
 * each time getTitleView runs, so changes to the list appear only after the navigator builds its
 * titles again.
 */
package indicator;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.pointsculture.funflip.R;
import com.sky.sea.net.WebViewPageBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * The tab titles of the other version's web-page tabs (one per WebViewPageBean, the list shared
 * with the screen) and their underline; a tap on a title shows its page.
 */
public class NavigatorTitleAdapter extends CommonNavigatorAdapter {
    private final Context context;
    /**
     * Shared by reference with the caller. Index i here is page i of the ViewPager, so the list
     * and the pages must stay in the same order.
     */
    private final List<WebViewPageBean> titles;
    private final ViewPager viewPager;

    public NavigatorTitleAdapter(Context context, List<WebViewPageBean> titles, ViewPager viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles.get(index).getTitle());
        // Colours are resolved with the constructor's context, not the one passed in. The line
        // indicator uses the same colour as a selected title.
        titleView.setNormalColor(ContextCompat.getColor(this.context, R.color.text_main));
        titleView.setSelectedColor(ContextCompat.getColor(this.context, R.color.invite_code));
        // Each title captures its own index, so a tap selects the page at that position.
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ContextCompat.getColor(this.context, R.color.invite_code));
        return indicator;
    }
}
