package androidx.core.app;

import android.content.Intent;

import java.util.Map;

public final class Lilu4e28Iu4e28_2 {
   public static Map IL1Iii(Intent intent, String str) {
      // Returns the data results stored under key str, or null if none.
      return android.app.RemoteInput.getDataResultsFromIntent(intent, str);
   }
}
