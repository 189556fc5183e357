// Stand-in for Android-PickerView's TimePickerBuilder (not served on Maven Central here): builds a platform DatePickerDialog with the given texts, colours, date and range.
package timepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class TimePickerFactory {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private String cancelText;
    private String submitText;
    private String titleText;
    private Integer cancelColor;
    private Integer submitColor;
    private boolean cancelable = true;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;

    public TimePickerFactory(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerFactory setCancelText(String text) { cancelText = text; return this; }

    public TimePickerFactory setCancelColor(int color) { cancelColor = color; return this; }

    /**
     * The size is ignored here, while the library's builder sets the title text size with it.
     */
    public TimePickerFactory setTitleSize(int size) { return this; }

    public TimePickerFactory setSubmitText(String text) { submitText = text; return this; }

    public TimePickerFactory setSubmitColor(int color) { submitColor = color; return this; }

    public TimePickerFactory setContentSize(int size) { return this; }

    public TimePickerFactory setTitleText(String text) { titleText = text; return this; }

    public TimePickerFactory setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

    public TimePickerFactory setDrawDividers(boolean draw) { return this; }

    public TimePickerFactory setDate(Calendar date) { this.date = date; return this; }

    public TimePickerFactory setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * Ignored here, while in the library it makes the wheels wrap around.
     */
    public TimePickerFactory setCyclic(boolean cyclic) { return this; }

    public TimePickerFactory setButtonTextSize(int size) { return this; }

    /** Whether a tap outside closes the picker. */
    public TimePickerFactory setOutSideCancelable(boolean cancelable) { return setCancelable(cancelable); }

    /** The picker always shows as a dialog here. */
    public TimePickerFactory setDialog(boolean isDialog) { return this; }

    public DatePickerDialog build() {
        Calendar c = date != null ? date : Calendar.getInstance();
        final DatePickerDialog dialog = new DatePickerDialog(context, null,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        if (endDate != null) dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        if (titleText != null) dialog.setTitle(titleText);
        dialog.setCancelable(cancelable);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText != null ? submitText : context.getString(android.R.string.ok),
                (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // Only year, month and day come from the dialog, so the time of day stays that
                    // of the tap, whatever setDate held.
                    picked.set(dialog.getDatePicker().getYear(), dialog.getDatePicker().getMonth(),
                            dialog.getDatePicker().getDayOfMonth());
                    if (listener != null) listener.onTimeSelect(picked.getTime(), dialog.getDatePicker());
                });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText != null ? cancelText : context.getString(android.R.string.cancel),
                (d, which) -> d.dismiss());
        dialog.setOnShowListener(d -> {
            // Set on show because an AlertDialog creates its buttons only then, and getButton
            // gives null before.
            if (submitColor != null) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
            if (cancelColor != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        });
        return dialog;
    }
}
