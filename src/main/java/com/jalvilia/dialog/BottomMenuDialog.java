/*
 * Shows a full-width menu pinned to the bottom of the screen with detail, delete and cancel
 * entries for one item and its position, and reports the first two choices to the listener. Each
 * showBottomMenu call builds a new Dialog and replaces contentView, and every entry dismisses the
 * dialog after it acts.
 */
package com.jalvilia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvilia.storyon.R;

public class BottomMenuDialog {
    /**
     * Read when an entry is clicked rather than when the menu is shown, so a listener set or
     * cleared later still takes effect; when it is null, detail and delete only close the menu.
     */
    public BottomMenuDialog.OnItemActionListener listener;
    public View contentView;

    public BottomMenuDialog(BottomMenuDialog.OnItemActionListener listener) {
        this.listener = listener;
    }
    /**
     * The item and position passed here are captured by the click handlers and handed back
     * unchanged, so a call with position 3 reaches onClickDel or onClickDetail with 3.
     */
    public void showBottomMenu(Context mContext, String item,  int position) {
        Context context = mContext;
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        contentView = View.inflate(context, R.layout.dialog_bookrachbottom, null);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bookrachdialog_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onClickDetail(item, position);
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            //删除
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onClickDel(item, position);
                }
                dialog.dismiss();
            }
        });
//取消
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public interface OnItemActionListener {
        void onClickDetail(String item,  int position);
        void onClickDel(String item,  int position);
    }
}
