/*
 * Builds the sessions config DataStore from two providers. get() reads the Context and
 * CoroutineContext when it is called and passes them to
 * MainModule.Companion_2.sessionConfigsDataStore, whose result goes through Iu4e28L.I丨L before the
 * cast.
 */
package com.google.firebase.sessions;

import android.content.Context;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.CoroutineContext;

public final class SessionConfigsDataStoreFactory implements ilIlIiI.ILil_2 {
   public final ilIlIiI.lu4e28Li1LL_2 contextProvider;
   public final ilIlIiI.lu4e28Li1LL_2 coroutineContextProvider;

   public SessionConfigsDataStoreFactory(ilIlIiI.lu4e28Li1LL_2 contextProvider, ilIlIiI.lu4e28Li1LL_2 coroutineContextProvider) {
      this.contextProvider = contextProvider;
      this.coroutineContextProvider = coroutineContextProvider;
   }

   public static SessionConfigsDataStoreFactory create(ilIlIiI.lu4e28Li1LL_2 contextProvider, ilIlIiI.lu4e28Li1LL_2 coroutineContextProvider) {
      return new SessionConfigsDataStoreFactory(contextProvider, coroutineContextProvider);
   }

   public static DataStore createSessionConfigsDataStore(Context context, CoroutineContext coroutineContext) {
      return (DataStore) ilIlIiI.Iu4e28L.I丨L(FirebaseSessionsComponent.MainModule.Companion_2.sessionConfigsDataStore(context, coroutineContext));
   }

   @Override
   public DataStore get() {
      // The Context provider is read before the CoroutineContext one, matching the parameter
      // order; in the sessions component the second provider is the blocking dispatcher.
      return createSessionConfigsDataStore((Context) this.contextProvider.get(), (CoroutineContext) this.coroutineContextProvider.get());
   }
}
