/*
 * Fills the hot book list item's views from one NovelBean: cover image, contract badge, author,
 * book name, a chapter line and an update time line. setNovelBean, or setVariable with id 2,
 * stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads the bean's fields once, builds
 * the derived strings from string resources, and writes all six views when either bit is set.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvilia.storyon.R;
import com.jalvilia.util.databinding.BindingHelper;

public class ItemHotBookListLayoutBindingImpl extends ItemHotBookListLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two unbound layouts are found by id; slots 0 to 6 hold bound views found
        // through their binding tags.
        sViewsWithIds.put(R.id.rl_center, 7);
        sViewsWithIds.put(R.id.ll_auther, 8);
    }

    public ItemHotBookListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: root at 0, six bound views at 1 to 6, and the two id-mapped layouts at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemHotBookListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example bookName takes slot 3 and
        // chapterText slot 4.
        super(bindingComponent, root, 0
                , (com.jalvilia.widget.ExposureLayout) bindings[0]
                , (com.jalvilia.widget.RoundImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the binding tags on every bound view after mapping; the two id-mapped layouts are
        // not touched.
        this.exposureLayout.setTag(null);
        this.coverImage.setTag(null);
        this.badgeImage.setTag(null);
        this.authorName.setTag(null);
        this.chapterText.setTag(null);
        this.bookName.setTag(null);
        this.updateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, distinct from the 0x1 bean bit, and both fall inside
            // the 0x3 mask executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id notifyPropertyChanged reports from setNovelBean; any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setNovelBean((com.jalvilia.net.response.NovelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNovelBean(com.jalvilia.net.response.NovelBean NovelBean) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mNovelBean = NovelBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks before scheduling the rebind; the views change on the later
        // pass, not during this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setNovelBean during the pass sets a
        // fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvilia.net.response.NovelBean novelBean = mNovelBean;
        boolean shouldVisible = false;
        java.lang.String smileUserContractTitle = null;
        java.lang.String smileUserContractInfo = null;
        java.lang.String smileNovelTitle = null;
        int novelBeanContractOnlyOne = 0;
        java.lang.String novelBeanAuthor = null;
        java.lang.String novelBeanName = null;
        java.lang.String novelBeanChapterNo = null;
        java.lang.String novelBeanNewChapterTitle = null;
        java.lang.String novelBeanNewOpenTimeNewOpenTime = null;
        java.lang.String novelBeanPhotoJavaLangStringPhotoUrl = null;

        // For example, after setNovelBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // everything below runs.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves every read at its default: null strings and contractOnlyOne
                // 0.
                if (novelBean != null) {
                    // read novelBean.chapterNo
                    novelBeanChapterNo = novelBean.chapterNo;
                    // read novelBean.chapterTitle
                    novelBeanNewChapterTitle = novelBean.chapterTitle;
                    // read novelBean.openTime
                    novelBeanNewOpenTimeNewOpenTime = novelBean.openTime;
                    // read novelBean.photo
                    novelBeanPhotoJavaLangStringPhotoUrl = novelBean.getPhoto();
                    // read novelBean.contractOnlyOne
                    novelBeanContractOnlyOne = novelBean.contractOnlyOne;
                    // read novelBean.name
                    novelBeanName = novelBean.getName();
                    // read novelBean.author
                    novelBeanAuthor = novelBean.getAuthor();
                }


                // The chapter number fills the format argument of R.string.update_to_chapter.
                smileUserContractTitle = chapterText.getResources().getString(R.string.update_to_chapter, novelBeanChapterNo);
                // Only a contractOnlyOne of exactly 1 shows the badge; 0, 2 or a negative value
                // hides it through setVisibleOrGone.
                shouldVisible = 1 == novelBeanContractOnlyOne;
                // Joins the update_time label, a colon and space, and openTime; a null openTime is
                // appended as the text null by string concatenation.
                smileUserContractInfo = updateTime.getResources().getString(R.string.update_time) + ": " + novelBeanNewOpenTimeNewOpenTime;
                // Two spaces separate the formatted chapter heading from the chapter title.
                smileNovelTitle = (smileUserContractTitle + "  " + novelBeanNewChapterTitle);
        }
        // Tests the same 0x3 mask as above, so views are written exactly when the values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingHelper.loadImage(this.coverImage, novelBeanPhotoJavaLangStringPhotoUrl);
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.badgeImage, shouldVisible);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, while
            // updateTime below is set directly on every pass.
            TextViewBindingAdapter.setText(this.authorName, novelBeanAuthor);
            TextViewBindingAdapter.setText(this.chapterText, smileNovelTitle);
            TextViewBindingAdapter.setText(this.bookName, novelBeanName);
            this.updateTime.setText(smileUserContractInfo);
        }
    }

    /**
     * All ones before the constructor body runs; invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
