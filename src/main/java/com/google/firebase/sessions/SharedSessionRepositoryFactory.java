/*
 * Provider-style factory for SharedSessionRepositoryImpl. It stores seven providers, and each
 * get() reads all of them and casts the values to settings, generator, publisher, time provider,
 * DataStore, process data manager and CoroutineContext. It then passes them to newInstance, which
 * calls the repository constructor with the same arguments in the same order. create() is a static
 * shortcut for this class's constructor.
 */
package com.google.firebase.sessions;

import androidx.datastore.core.DataStore;

import com.google.firebase.sessions.settings.SessionsSettings;

import kotlin.coroutines.CoroutineContext;

public final class SharedSessionRepositoryFactory implements ilIlIiI.ILil_2 {
   public final ilIlIiI.lu4e28Li1LL_2 coroutineContextProvider;
   public final ilIlIiI.lu4e28Li1LL_2 dataStoreProvider;
   public final ilIlIiI.lu4e28Li1LL_2 processDataManagerProvider;
   public final ilIlIiI.lu4e28Li1LL_2 sessionFirelogPublisherProvider;
   public final ilIlIiI.lu4e28Li1LL_2 sessionGeneratorProvider;
   public final ilIlIiI.lu4e28Li1LL_2 settingsProvider;
   public final ilIlIiI.lu4e28Li1LL_2 timeProviderProvider;

   /**
    * Parameters come in the same order as newInstance and the component's create call, while the
    * fields are declared in a different order, so match them by name when editing.
    */
   public SharedSessionRepositoryFactory(ilIlIiI.lu4e28Li1LL_2 settingsProvider, ilIlIiI.lu4e28Li1LL_2 sessionGeneratorProvider, ilIlIiI.lu4e28Li1LL_2 sessionFirelogPublisherProvider, ilIlIiI.lu4e28Li1LL_2 timeProviderProvider, ilIlIiI.lu4e28Li1LL_2 dataStoreProvider, ilIlIiI.lu4e28Li1LL_2 processDataManagerProvider, ilIlIiI.lu4e28Li1LL_2 coroutineContextProvider) {
      this.settingsProvider = settingsProvider;
      this.sessionGeneratorProvider = sessionGeneratorProvider;
      this.sessionFirelogPublisherProvider = sessionFirelogPublisherProvider;
      this.timeProviderProvider = timeProviderProvider;
      this.dataStoreProvider = dataStoreProvider;
      this.processDataManagerProvider = processDataManagerProvider;
      this.coroutineContextProvider = coroutineContextProvider;
   }

   public static SharedSessionRepositoryFactory create(ilIlIiI.lu4e28Li1LL_2 settingsProvider, ilIlIiI.lu4e28Li1LL_2 sessionGeneratorProvider, ilIlIiI.lu4e28Li1LL_2 sessionFirelogPublisherProvider, ilIlIiI.lu4e28Li1LL_2 timeProviderProvider, ilIlIiI.lu4e28Li1LL_2 dataStoreProvider, ilIlIiI.lu4e28Li1LL_2 processDataManagerProvider, ilIlIiI.lu4e28Li1LL_2 coroutineContextProvider) {
      return new SharedSessionRepositoryFactory(settingsProvider, sessionGeneratorProvider, sessionFirelogPublisherProvider, timeProviderProvider, dataStoreProvider, processDataManagerProvider, coroutineContextProvider);
   }

   public static SharedSessionRepositoryImpl newInstance(SessionsSettings settings, SessionGenerator generator, SessionFirelogPublisher publisher, TimeProvider timeProvider, DataStore dataStore, ProcessDataManager processDataManager, CoroutineContext coroutineContext) {
      return new SharedSessionRepositoryImpl(settings, generator, publisher, timeProvider, dataStore, processDataManager, coroutineContext);
   }

   @Override
   public SharedSessionRepositoryImpl get() {
      // A new repository is constructed on every call; any sharing of one instance depends on how
      // the caller wraps this factory. In the sessions component, the CoroutineContext read here
      // comes from the background dispatcher provider. Because all the providers are untyped, a
      // miswired one only surfaces here as a ClassCastException.
      return newInstance((SessionsSettings) this.settingsProvider.get(), (SessionGenerator) this.sessionGeneratorProvider.get(), (SessionFirelogPublisher) this.sessionFirelogPublisherProvider.get(), (TimeProvider) this.timeProviderProvider.get(), (DataStore) this.dataStoreProvider.get(), (ProcessDataManager) this.processDataManagerProvider.get(), (CoroutineContext) this.coroutineContextProvider.get());
   }
}
