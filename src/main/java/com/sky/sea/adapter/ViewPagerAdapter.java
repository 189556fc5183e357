/*
 * Pages through a list of image strings, one page per entry. Each page is an inflated layout whose
 * ImageView Glide fills from the URL that NetworkUtils.getImageUrl builds, with a default photo
 * shown while loading and on error. Pages are added to and removed from the container directly,
 * and each page view is its own key object.
 */
package com.sky.sea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pointsculture.funflip.R;
import com.sky.sea.util.NetworkUtils;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> imgList;

    public ViewPagerAdapter(Context context, List<String> img) {
        this.context = context;
        this.imgList = img;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of
        // keeping existing ones.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        View view = getItemView(R.layout.view_pager_img);
        ImageView imageView = view.findViewById(R.id.img_iv);
        Glide.with(context).load(NetworkUtils.getImageUrl(context, imgList.get(position))).placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(imageView);
        container.addView(view);
//        并把当前图片返回
        return view;
    }

    /**
     * 通过 LayoutInflater 的 layoutId 来生成 view
     */
    private View getItemView(int layoutId) {
        // With a null root the view gets no layout params from a parent, so container.addView
        // applies defaults when it adds the page.
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
