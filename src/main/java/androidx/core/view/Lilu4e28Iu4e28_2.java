package androidx.core.view;

import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class Lilu4e28Iu4e28_2 {
   public static DisplayCutout IL1Iii(WindowInsets insets) {
      // Needs API 28; returns null when the display has no cutout.
      return insets.getDisplayCutout();
   }
}
