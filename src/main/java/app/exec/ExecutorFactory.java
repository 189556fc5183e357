/*
 * Builds a ConfigExecutor from four injected Providers. get() pulls a value from each provider,
 * casts them to Executor, SettingsStore, ReaderConfigManager and FacebookGraphRequest in that
 * order, and passes them to newInstance, which constructs a new ConfigExecutor on every call.
 * create is a static wrapper around the constructor.
 */
package app.exec;

import factory.Factory;
import graph.FacebookGraphRequest;
import inject.Provider;
import settings.SettingsStore;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {
  public final Provider executorProvider;

  public final Provider storeProvider;

  public final Provider settingsProvider;

  public final Provider clockProvider;

  public ExecutorFactory(
      Provider executor,
      Provider settingsStore,
      Provider settingsProvider,
      Provider clock) {
    this.executorProvider = executor;
    this.storeProvider = settingsStore;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clock;
  }

  @Override
  public ConfigExecutor get() {
    // The provider types are not checked at construction, so a provider yielding the wrong type
    // fails with ClassCastException only here, when get() runs.
    return newInstance(
        (Executor) executorProvider.get(),
        (SettingsStore) storeProvider.get(),
        (ReaderConfigManager) settingsProvider.get(),
        (FacebookGraphRequest) clockProvider.get());
  }

  public static ExecutorFactory create(
      Provider executor,
      Provider settingsStore,
      Provider settingsProvider,
      Provider clock) {
    return new ExecutorFactory(executor, settingsStore, settingsProvider, clock);
  }

  public static ConfigExecutor newInstance(
      Executor executor,
      SettingsStore settingsStore,
      ReaderConfigManager settingsProvider,
      FacebookGraphRequest clock) {
    return new ConfigExecutor(executor, settingsStore, settingsProvider, clock);
  }
}
