/*
 * Interface for objects that report a provider ID, annotated as non-null.
 */
package auth;

import androidx.annotation.NonNull;

public interface ProviderIdentifier {
    @NonNull
    String getProviderId();
}
