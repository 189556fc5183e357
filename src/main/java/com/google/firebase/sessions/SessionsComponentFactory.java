/*
 * Assembles the sessions dependency graph by hand. A Builder collects six inputs: the app context,
 * the background and blocking dispatchers, the FirebaseApp, the installations API and the
 * transport factory provider. Each input is passed through Iu4e28L.ILil as it is set, and build()
 * hands every field with its expected class to Iu4e28L.IL1Iii before constructing the component.
 * The component's constructor runs initialize(), which turns the inputs into providers and chains
 * factory providers so each binding reads its dependencies from providers assigned before it. The
 * public getters only cast what the matching provider returns.
 */
package com.google.firebase.sessions;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import com.google.firebase.sessions.settings.SessionsSettings;

import kotlin.coroutines.CoroutineContext;

/**
 * Entry point for the sessions component. builder() returns a fresh Builder, and its build() is the
 * only place shown that creates a FirebaseSessionsComponentImpl.
 */
public abstract class SessionsComponentFactory {
   public static FirebaseSessionsComponent.Builder builder() {
      return new Builder();
   }

   /**
    * Fields start null and are filled only through the setters, which return this so calls chain
    * in any order. build() passes all six fields to Iu4e28L.IL1Iii, including
    * transportFactoryProvider, whose setter is declared after build().
    */
   public static final class Builder implements FirebaseSessionsComponent.Builder {
      public CoroutineContext backgroundDispatcherContext;
      public CoroutineContext blockingDispatcherContext;
      public Context appContext;
      public FirebaseApp firebaseApp;
      public liu4e281.Iu4e28iL_2 firebaseInstallationsApi;
      public u4e28Lu4e28.ILil_2 transportFactoryProvider;

      @Override
      public Builder blockingDispatcher(CoroutineContext context) {
         this.blockingDispatcherContext = (CoroutineContext) ilIlIiI.Iu4e28L.ILil(context);
         return this;
      }

      @Override
      public Builder appContext(Context context) {
         this.appContext = (Context) ilIlIiI.Iu4e28L.ILil(context);
         return this;
      }

      @Override
      public Builder backgroundDispatcher(CoroutineContext context) {
         this.backgroundDispatcherContext = (CoroutineContext) ilIlIiI.Iu4e28L.ILil(context);
         return this;
      }

      @Override
      public Builder firebaseInstallationsApi(liu4e281.Iu4e28iL_2 installationsApi) {
         this.firebaseInstallationsApi = (liu4e281.Iu4e28iL_2) ilIlIiI.Iu4e28L.ILil(installationsApi);
         return this;
      }

      @Override
      public Builder firebaseApp(FirebaseApp app) {
         this.firebaseApp = (FirebaseApp) ilIlIiI.Iu4e28L.ILil(app);
         return this;
      }

      @Override
      public FirebaseSessionsComponent build() {
         // Each check pairs a field with its declared type, and the list covers the same six
         // fields the constructor receives, so adding a builder input means adding a check here as
         // well.
         ilIlIiI.Iu4e28L.IL1Iii(this.appContext, Context.class);
         ilIlIiI.Iu4e28L.IL1Iii(this.backgroundDispatcherContext, CoroutineContext.class);
         ilIlIiI.Iu4e28L.IL1Iii(this.blockingDispatcherContext, CoroutineContext.class);
         ilIlIiI.Iu4e28L.IL1Iii(this.firebaseApp, FirebaseApp.class);
         ilIlIiI.Iu4e28L.IL1Iii(this.firebaseInstallationsApi, liu4e281.Iu4e28iL_2.class);
         ilIlIiI.Iu4e28L.IL1Iii(this.transportFactoryProvider, u4e28Lu4e28.ILil_2.class);
         // Both dispatchers are CoroutineContext, so swapping these two arguments would still
         // compile. The order must stay background, then blocking, to match the FirebaseSessionsComponentImpl constructor.
         return new FirebaseSessionsComponentImpl(this.appContext, this.backgroundDispatcherContext, this.blockingDispatcherContext, this.firebaseApp, this.firebaseInstallationsApi, this.transportFactoryProvider);
      }

      @Override
      public Builder transportFactoryProvider(u4e28Lu4e28.ILil_2 provider) {
         this.transportFactoryProvider = (u4e28Lu4e28.ILil_2) ilIlIiI.Iu4e28L.ILil(provider);
         return this;
      }
   }

   /**
    * Holds one provider per binding; every provider field is assigned in initialize(), and the
    * getters read firebaseSessionsProvider, sessionFirelogPublisherProvider,
    * sessionGeneratorProvider, sessionsSettingsProvider and sharedSessionRepositoryProvider.
    */
   public static final class FirebaseSessionsComponentImpl implements FirebaseSessionsComponent {
      public final FirebaseSessionsComponentImpl self;
      public ilIlIiI.lu4e28Li1LL_2 appContextProvider;
      public ilIlIiI.lu4e28Li1LL_2 backgroundDispatcherProvider;
      public ilIlIiI.lu4e28Li1LL_2 blockingDispatcherProvider;
      public ilIlIiI.lu4e28Li1LL_2 dataStoreProvider;
      public ilIlIiI.lu4e28Li1LL_2 eventGdtLoggerProvider;
      public ilIlIiI.lu4e28Li1LL_2 firebaseAppProvider;
      public ilIlIiI.lu4e28Li1LL_2 firebaseInstallationsApiProvider;
      public ilIlIiI.lu4e28Li1LL_2 generatorDependencyProvider;
      public ilIlIiI.lu4e28Li1LL_2 generatorDerivedProvider;
      public ilIlIiI.lu4e28Li1LL_2 processDataManagerProvider;
      public ilIlIiI.lu4e28Li1LL_2 repositoryBindingProvider;
      public ilIlIiI.lu4e28Li1LL_2 sessionDataStoreProvider;
      public ilIlIiI.lu4e28Li1LL_2 sessionFirelogPublisherProvider;
      public ilIlIiI.lu4e28Li1LL_2 sessionGeneratorProvider;
      public ilIlIiI.lu4e28Li1LL_2 sessionInitiatorProvider;
      public ilIlIiI.lu4e28Li1LL_2 sessionsSettingsCacheProvider;
      public ilIlIiI.lu4e28Li1LL_2 sessionsSettingsCacheProviderDelegate;
      public ilIlIiI.lu4e28Li1LL_2 sessionsSettingsDependencyProvider;
      public ilIlIiI.lu4e28Li1LL_2 sessionsSettingsProvider;
      public ilIlIiI.lu4e28Li1LL_2 settingsFirebaseAppProvider;
      public ilIlIiI.lu4e28Li1LL_2 sharedSessionRepositoryProvider;
      public ilIlIiI.lu4e28Li1LL_2 timeProvider;
      public ilIlIiI.lu4e28Li1LL_2 transportFactoryDependencyProvider;
      public ilIlIiI.lu4e28Li1LL_2 firebaseSessionsProvider;

      /**
       * The providers here are untyped, so a binding wired to the wrong factory still compiles and
       * only fails as a ClassCastException at a getter's cast like this one.
       */
      @Override
      public FirebaseSessions getFirebaseSessions() {
         return (FirebaseSessions) this.firebaseSessionsProvider.get();
      }

      @Override
      public SessionFirelogPublisher getSessionFirelogPublisher() {
         return (SessionFirelogPublisher) this.sessionFirelogPublisherProvider.get();
      }

      @Override
      public SessionGenerator getSessionGenerator() {
         return (SessionGenerator) this.sessionGeneratorProvider.get();
      }

      @Override
      public SessionsSettings getSessionsSettings() {
         return (SessionsSettings) this.sessionsSettingsProvider.get();
      }

      @Override
      public SharedSessionRepository getSharedSessionRepository() {
         return (SharedSessionRepository) this.sharedSessionRepositoryProvider.get();
      }

      /**
       * Assignment order is a rule here: each factory receives the field values as they stand at
       * that moment, so moving a line below one of its users would hand that user a null provider.
       * For example, the settings cache binding uses blockingDispatcherProvider, which is assigned
       * just before it.
       */
      public final void initialize(Context appContext, CoroutineContext backgroundDispatcher, CoroutineContext blockingDispatcher, FirebaseApp firebaseApp, liu4e281.Iu4e28iL_2 firebaseInstallationsApi, u4e28Lu4e28.ILil_2 transportFactoryProvider) {
         // Plain inputs are wrapped with I1I_2.IL1Iii, while every binding built from a factory is
         // wrapped with IL1Iii_2.ILil.
         this.firebaseAppProvider = ilIlIiI.I1I_2.IL1Iii(firebaseApp);
         this.appContextProvider = ilIlIiI.I1I_2.IL1Iii(appContext);
         this.settingsFirebaseAppProvider = ilIlIiI.IL1Iii_2.ILil(com.google.firebase.sessions.settings.IL1Iii_2.IL1Iii(this.appContextProvider));
         this.timeProvider = ilIlIiI.IL1Iii_2.ILil(LlLI1_2.IL1Iii());
         this.firebaseInstallationsApiProvider = ilIlIiI.I1I_2.IL1Iii(firebaseInstallationsApi);
         this.sessionsSettingsCacheProviderDelegate = ilIlIiI.IL1Iii_2.ILil(lIiu4e28I_2.ILil(this.firebaseAppProvider));
         // The assignment stores the blocking dispatcher provider in its field and keeps a local
         // copy cast to ilIlIiI.ILil_2, the type passed to the settings cache factory on the next
         // line.
         ilIlIiI.ILil_2 blockingDispatcherFactory = (ilIlIiI.ILil_2) (this.blockingDispatcherProvider = ilIlIiI.I1I_2.IL1Iii(blockingDispatcher));
         this.sessionsSettingsCacheProvider = ilIlIiI.IL1Iii_2.ILil(com.google.firebase.sessions.settings.ILil_2.IL1Iii(this.sessionsSettingsCacheProviderDelegate, blockingDispatcherFactory));
         this.backgroundDispatcherProvider = ilIlIiI.I1I_2.IL1Iii(backgroundDispatcher);
         // The config DataStore gets the blocking dispatcher, while the settings dependency built
         // next pairs that store with the background dispatcher and the time provider.
         this.dataStoreProvider = ilIlIiI.IL1Iii_2.ILil(SessionConfigsDataStoreFactory.create(this.appContextProvider, this.blockingDispatcherProvider));
         this.sessionsSettingsDependencyProvider = ilIlIiI.IL1Iii_2.ILil(com.google.firebase.sessions.settings.lu4e28Li1LL_2.IL1Iii(this.backgroundDispatcherProvider, this.timeProvider, this.dataStoreProvider));
         // This binding combines the time provider, the installations API, both settings cache
         // providers and the settings dependency, all assigned above; sessionsSettingsProvider is
         // then built from it.
         this.sessionInitiatorProvider = ilIlIiI.IL1Iii_2.ILil(com.google.firebase.sessions.settings.I1I_2.IL1Iii(this.timeProvider, this.firebaseInstallationsApiProvider, this.sessionsSettingsCacheProviderDelegate, this.sessionsSettingsCacheProvider, this.sessionsSettingsDependencyProvider));
         this.sessionsSettingsProvider = ilIlIiI.IL1Iii_2.ILil(com.google.firebase.sessions.settings.Iu4e28L.IL1Iii(this.settingsFirebaseAppProvider, this.sessionInitiatorProvider));
         this.generatorDependencyProvider = ilIlIiI.IL1Iii_2.ILil(llu4e28L1ii_2.IL1Iii());
         this.sessionGeneratorProvider = ilIlIiI.IL1Iii_2.ILil(lIu4e28II_2.IL1Iii(this.timeProvider, this.generatorDependencyProvider));
         this.transportFactoryDependencyProvider = ilIlIiI.I1I_2.IL1Iii(transportFactoryProvider);
         this.eventGdtLoggerProvider = ilIlIiI.IL1Iii_2.ILil(EventGDTLoggerFactory.create(this.transportFactoryDependencyProvider));
         // The publisher needs sessionsSettingsProvider and eventGdtLoggerProvider, so both must
         // already exist; the logger reads the transport provider only when it is itself resolved.
         this.sessionFirelogPublisherProvider = ilIlIiI.IL1Iii_2.ILil(Lu4e28lLLL_2.IL1Iii(this.firebaseAppProvider, this.firebaseInstallationsApiProvider, this.sessionsSettingsProvider, this.eventGdtLoggerProvider, this.backgroundDispatcherProvider));
         this.generatorDerivedProvider = ilIlIiI.IL1Iii_2.ILil(u4e28u4e28u4e281u4e28_2.IL1Iii(this.sessionGeneratorProvider));
         // The session DataStore depends on a binding derived from the session generator, not on
         // the generator directly, and like the config store it uses the blocking dispatcher.
         this.sessionDataStoreProvider = ilIlIiI.IL1Iii_2.ILil(Lil_2.IL1Iii(this.appContextProvider, this.blockingDispatcherProvider, this.generatorDerivedProvider));
         // The process data manager shares generatorDependencyProvider with the session generator.
         this.processDataManagerProvider = ilIlIiI.IL1Iii_2.ILil(llliI_2.IL1Iii(this.appContextProvider, this.generatorDependencyProvider));
         // Argument order must match SharedSessionRepositoryFactory.create: settings, generator,
         // publisher, time, session DataStore, process data manager, then the background
         // dispatcher. All of these are untyped providers, so a swap would still compile.
         this.sharedSessionRepositoryProvider = ilIlIiI.IL1Iii_2.ILil(SharedSessionRepositoryFactory.create(this.sessionsSettingsProvider, this.sessionGeneratorProvider, this.sessionFirelogPublisherProvider, this.timeProvider, this.sessionDataStoreProvider, this.processDataManagerProvider, this.backgroundDispatcherProvider));
         this.repositoryBindingProvider = ilIlIiI.IL1Iii_2.ILil(LL1IL_2.IL1Iii(this.sharedSessionRepositoryProvider));
         // Last in the chain because it needs the repository binding, which wraps
         // sharedSessionRepositoryProvider, plus the FirebaseApp, settings and background
         // dispatcher providers.
         this.firebaseSessionsProvider = ilIlIiI.IL1Iii_2.ILil(iIlLiL_2.IL1Iii(this.firebaseAppProvider, this.sessionsSettingsProvider, this.backgroundDispatcherProvider, this.repositoryBindingProvider));
      }

      public FirebaseSessionsComponentImpl(Context appContext, CoroutineContext backgroundDispatcher, CoroutineContext blockingDispatcher, FirebaseApp firebaseApp, liu4e281.Iu4e28iL_2 firebaseInstallationsApi, u4e28Lu4e28.ILil_2 transportFactoryProvider) {
         this.self = this;
         // Because initialize() runs inside the constructor, every provider field is assigned
         // before build() returns, so the getters can be used right away.
         this.initialize(appContext, backgroundDispatcher, blockingDispatcher, firebaseApp, firebaseInstallationsApi, transportFactoryProvider);
      }
   }
}
