/*
 * Page transform that leaves pages within one width to the left unshifted and pulls right-hand
 * pages back by their width times position, e.g. 0.5 on 1080 px gives -540.
 */
package com.jalvilia.page.read.view;

import android.view.View;

import com.mcs.viewpager.OrientationViewPager;

public class HorizontalPageTransformer implements OrientationViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        // Pages more than one width away are left untouched.
        if (position < -1) { // [-Infinity,-1)
        } else if (position <= 0) { // [-1,0]
            view.setTranslationX(0);
        } else if (position <= 1) { // (0,1]
            view.setTranslationX(pageWidth * -position);
        }
    }
}
