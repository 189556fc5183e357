package com.google.android.gms.cast;

/**
 * Each method throws NullPointerException when called. Only an overriding subclass can be used.
 */
public class zzq {
   public void I1I(int value) {
      throw null;
   }

   public void IL1Iii() {
      throw null;
   }

   public void ILil(int value) {
      throw null;
   }

   public void I丨L(int value) {
      throw null;
   }
}
