/*
 * Describes a native crash session's files as nullable File getters plus a nullable report; any
 * getter may return null, and NoOpFiles returns null from all of them.
 */
package app.crashlytics;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

/**
 * Files belonging to a native crash session.
 */
public interface SessionFiles {

  @Nullable
  File getSessionDirectory();

  @Nullable
  File getMetadataFile();

  @Nullable
  File getSessionFile();

  @Nullable
  File getAppMetadataFile();

  @Nullable
  File getMinidumpFile();

  @Nullable
  File getEventsFile();

  @Nullable
  CrashlyticsReport.IL1Iii_2 getReport();
}
