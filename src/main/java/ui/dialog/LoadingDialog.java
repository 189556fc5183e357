/*
 * Builds a Dialog themed with R.style.MyDialogStyle, whose content is the inflated
 * dialog_loading_layout. LoadingDialogBuilder gathers a message and flags through chained setters,
 * and create applies them to a new dialog. By default the text is hidden, the dialog cannot be
 * cancelled and the background is dimmed.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.mvvm.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class LoadingDialogBuilder {
        public Context context;
        public boolean showMessage = false;
        public boolean cancelable = false;
        public boolean canceledOnTouchOutside = false;
        public boolean dimBackground = true;
        public String message;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        //链式调用
        public LoadingDialogBuilder setShowMessage(boolean isShow) {
            showMessage = isShow;
            return this;
        }

        public LoadingDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public LoadingDialogBuilder setDimBackground(boolean dim) {
            this.dimBackground = dim;
            return this;
        }

        public LoadingDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call inflates a fresh layout and returns a new dialog without showing it, so the
         * caller must call show().
         */
        public LoadingDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            //加载自定义布局dialog_loading_layout
            View layout = inflater.inflate(R.layout.dialog_loading_layout, null);
            LoadingDialog loadingDialog = new LoadingDialog(context,
                    R.style.MyDialogStyle);
            //根据设置显示或隐藏提示文字
            TextView tipText = layout.findViewById(R.id.tipTextView);
            // setMessage alone shows nothing. The text view appears only when showMessage is true;
            // otherwise it is GONE and takes no space.
            if (showMessage) {
                tipText.setText(message);
                tipText.setVisibility(View.VISIBLE);
            } else {
                tipText.setVisibility(View.GONE);
            }
            //窗体添加内容
            loadingDialog.setContentView(layout);
            loadingDialog.setCancelable(cancelable);
            // This runs after setCancelable. On Android, passing true here also makes the dialog
            // cancelable, even if cancelable was false.
            loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // FLAG_DIM_BEHIND is cleared only when dimBackground is false; when it is true, the
            // window's existing dim setting is left alone.
            if (!dimBackground && loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            return loadingDialog;
        }
    }
}
