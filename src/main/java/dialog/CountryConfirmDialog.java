/*
 * Builds a new Dialog from a view-binding layout on each call to show. It fills in the title, the
 * country's name and the two button labels, then wires three taps. Cancel and the close icon only
 * dismiss the dialog, while Confirm dismisses it and then calls the listener.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;

import com.pointsculture.funflip.R;
import com.sky.sea.databinding.DialogCountrySelectedConfirmLayoutBinding;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

/**
 * Asks the user to confirm the country chosen at sign-up (it differs from the one the phone
 * suggests): Confirm goes on, Cancel or the close button drop it.
 */
public class CountryConfirmDialog {

    /**
     * The listener is called only on Confirm, never on Cancel or close.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    public void show(Activity activity, ListOfAvailableCountriesResponse country, OnConfirmListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogCountrySelectedConfirmLayoutBinding binding = DialogCountrySelectedConfirmLayoutBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.tvCountryTitle.setText(R.string.Please_select_country);
        // A null country shows an empty name instead of failing.
        binding.tvCountryContent.setText(country == null ? "" : country.getCountryName());
        binding.tvCancel.setText(R.string.cancel);
        binding.tvConfirm.setText(R.string.confirm);
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.ivDialogClose.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // The dialog is closed before the listener runs, so the listener already sees it
            // dismissed.
            dialog.dismiss();
            // With a null listener, Confirm behaves just like Cancel.
            if (listener != null) {
                listener.onConfirm();
            }
        });
        dialog.show();
    }
}
