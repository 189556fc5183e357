/*
 * A full-screen popup that shows the single image at imageUrl, entering from the right with a 100
 * ms translate-and-fade animation. onCreate loads the image with Glide, using the book-list
 * default drawable both while loading and on error. A tap anywhere on the background layout
 * dismisses the popup.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.jalvilia.storyon.R;

/**
 * 查看大图的popup View
 */
public class NovelPhotoDialog extends FullScreenPopupView {

    public Activity activity;
    public String imageUrl;

    public NovelPhotoDialog(Activity activity, String imageUrl) {
        super(activity);
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_img_novel_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new TranslateAlphaAnimator(getPopupContentView(), 100, PopupAnimation.TranslateAlphaFromRight);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RelativeLayout mBackLayout = findViewById(R.id.rl_dialog_bg);
        ImageView mImageView = findViewById(R.id.iv_img);
        // Glide refuses loads for a destroyed Activity, so the load is skipped in that case and
        // the image view keeps what the layout gives it.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            Glide.with(activity).load(imageUrl).placeholder(R.drawable.ic_book_list_default).error(R.drawable.ic_book_list_default).into(mImageView);

        }
        mBackLayout.setOnClickListener(this::dismissOnBackgroundClick);
    }

    private void dismissOnBackgroundClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Returns MATCH_PARENT (-1) rather than a pixel cap, so the content is not limited in width.
     */
    @Override
    public int getMaxWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
