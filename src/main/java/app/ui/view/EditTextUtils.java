/*
 * Null-tolerant helpers for EditText, mostly delegating to TextViewUtils since EditText extends
 * TextView.
 */
package app.ui.view;

import android.content.Context;
import android.widget.EditText;

public abstract class EditTextUtils {
    public static void setBackgroundRes(EditText view, int drawableID) {
        TextViewUtils.setBackgroundFromRes(view, drawableID);
    }
    public static void clearText(EditText edtName) {
        if (edtName != null) {
            edtName.setText("");
        }
    }
    /**
     * Returns the trimmed text, or an empty string for a null view.
     */
    public static String getText(EditText view) {return TextViewUtils.getTrimmedText(view);}

    public static void setTextColor(EditText editText, int colorID) {
        if (editText != null) {
            Context context = editText.getContext();
            editText.setTextColor(context.getResources().getColor(colorID));
        }

    }
    public static void setText(EditText editText, String editable) {
        TextViewUtils.setText(editText, editable);
    }
    public static void moveCursorToEnd(EditText editText, String editable) {
        if (editText != null) {
            // editable must be non-null and no longer than the current text, or setSelection
            // throws.
            editText.setSelection(editable.length());
        }
    }
    /**
     * Non-empty code replaces the text and puts the cursor at its end; empty code leaves the text
     * unchanged and puts the cursor at 0.
     */
    public static void setTextAndMoveCursor(final EditText edtCode, final String code) {
        setText(edtCode, code);
        moveCursorToEnd(edtCode, code);
    }

}
