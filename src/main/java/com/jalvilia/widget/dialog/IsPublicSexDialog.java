/*
 * Shows a centered popup with a private option and a public option; either tap closes it and
 * reports to a SexClickListener along with the selectedType given at construction.
 */
package com.jalvilia.widget.dialog;

import listener.SexClickListener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.storyon.R;

public class IsPublicSexDialog extends CenterPopupView {

    public Activity activity;
    public SexClickListener listener;
    /**
     * Passed unchanged to the listener whichever option is tapped.
     */
    public int selectedType;

    public IsPublicSexDialog(Activity activity, SexClickListener listener, int selectedType) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.selectedType = selectedType;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_is_public_sex_layout;
    }


    /**
     * With popupInfo.maxWidth left at 0, the limit is 85% of XPopupUtils.getScreenWidth(getContext()), e.g.
     * 1080 gives 918.
     */
    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getScreenWidth(getContext()) * .85f)
                : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both options dismiss first, then call the listener with the same selectedType, so the
        // listener can tell them apart only by the clicked view v. With a null listener a tap just
        // closes the dialog.
        TextView tvPrivate = this.findViewById(R.id.tv_private);
        TextView tvPublic = this.findViewById(R.id.tv_public);
        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v, selectedType);
                }
            }
        });
        tvPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v, selectedType);
                }
            }
        });
    }

    /**
     * Returns null without showing when the activity is missing, destroyed or finishing.
     */
    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()){
            return null;
        }
        return super.show();
    }

}
