package androidx.core.app;

import android.content.Intent;

import java.util.Map;

public final class RemoteInputDataResults {
   public static Map getDataResultsFromIntent(Intent intent, String remoteInputResultKey) {
      // Returns the data results stored under key remoteInputResultKey, or null if none.
      return android.app.RemoteInput.getDataResultsFromIntent(intent, remoteInputResultKey);
   }
}
