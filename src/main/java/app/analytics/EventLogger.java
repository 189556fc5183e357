/*
 * Contract for logging a named event with an optional parameter bundle.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventLogger
{
    void logEvent(@NonNull String eventName, @Nullable Bundle params);
}
