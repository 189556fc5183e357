/*
 * Listener that receives the clicked View and its item position.
 */
package callback;

import android.view.View;

public interface OnViewItemListener {
    void onItemClick(View view, int position);
}
