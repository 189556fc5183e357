/*
 * Forwards the fragment's start, stop, view-destroy and destroy callbacks to an optional listener,
 * each time after the framework's own handling has run first.
 */
package com.app.hubert.guide.lifecycle;

import android.app.Fragment;

import lifecycle.LoadingDialogUtil;
import util.LogUtil;

public class ListenerFragment extends Fragment {
   /**
    * May stay null, in which case each callback skips the forwarding step.
    */
   public LoadingDialogUtil listener;

   @Override
   public void onDestroy() {
      super.onDestroy();
      LogUtil.log("onDestroy: ");
      // Copied to a local so the null check and the call use the same reference.
      LoadingDialogUtil current = this.listener;
      if (current != null) {
         current.onDestroy();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      LoadingDialogUtil current = this.listener;
      if (current != null) {
         current.onDestroyView();
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      LogUtil.log("onStart: ");
      LoadingDialogUtil current = this.listener;
      if (current != null) {
         current.onStart();
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      LoadingDialogUtil current = this.listener;
      if (current != null) {
         current.onStop();
      }
   }
}
