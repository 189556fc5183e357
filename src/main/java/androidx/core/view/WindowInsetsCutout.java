/*
 * Reads the display cutout straight from the given platform window insets object.
 */
package androidx.core.view;

import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class WindowInsetsCutout {
   public static DisplayCutout getDisplayCutout(WindowInsets insets) {
      return insets.getDisplayCutout();
   }
}
