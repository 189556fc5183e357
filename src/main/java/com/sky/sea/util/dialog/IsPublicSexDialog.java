/*
 * Shows a centered popup with a private option and a public option. Either option dismisses the
 * popup first and then passes the tapped view and the construction-time type to the
 * ISexDialogOnClick callback. The receiver tells the two choices apart by the view's id.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.callback.ISexDialogOnClick;

import util.ScreenUtil;

public class IsPublicSexDialog extends CenterPopupView {
    private Activity mContext;
    private ISexDialogOnClick mDialogOnClick;
    /**
     * Passed back unchanged with every callback; the dialog never interprets it.
     */
    private int mType;

    public IsPublicSexDialog(@NonNull Activity context, ISexDialogOnClick mDialogOnClick, int type) {
        super(context);
        mContext = context;
        this.mDialogOnClick = mDialogOnClick;
        this.mType = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvPrivate = findViewById(R.id.tv_private);
        TextView tvPublic = findViewById(R.id.tv_public);
        // dismiss runs before the callback, so the callback fires while the popup is closing. With
        // a null callback the tap only closes the popup.
        tvPrivate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mDialogOnClick != null) {
                    mDialogOnClick.onDialogViewClickListener(v, mType);
                }
            }
        });
        tvPublic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mDialogOnClick != null) {
                    mDialogOnClick.onDialogViewClickListener(v, mType);
                }
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null rather than showing over a finishing or destroyed activity, so callers must
        // check the result.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) return null;
        else return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_is_public_sex_layout;
    }

    @Override
    public int getMaxWidth() {
        // When no max width is set in popupInfo, the width is capped at 85% of the screen width.
        // For example, a 1080 px screen gives (int)(1080 × 0.85) = 918 px.
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtil.getScreenWidth(getContext()) * 0.85f) : popupInfo.maxWidth;
    }
}
