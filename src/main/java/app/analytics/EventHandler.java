/*
 * Callback contract receiving an event name and a non-null parameter bundle.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface EventHandler
{
    void onEvent(@NonNull String eventName, @NonNull Bundle params);
}
