/*
 * Connection-state callbacks that zzr.addConnectionCallback accepts; each body here throws
 * NullPointerException through throw null.
 */
package com.google.android.gms.cast;

public class zzq {
   public void onConnectionSuspended(int value) {
      throw null;
   }

   public void onConnected() {
      throw null;
   }

   public void onConnectionFailed(int value) {
      throw null;
   }

   public void onDisconnected(int value) {
      throw null;
   }
}
