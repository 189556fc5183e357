package listener;

import android.view.View;

/** The choice made in a two- or three-option dialog (sex, photo source, profile visibility). */
public interface SexClickListener {
    void onClick(View v, int position);
}
