/*
 * Wraps a provider list, storing the passed reference without checking it.
 */
package app.auth;

import java.util.List;

public final class ProviderInfoList {
    public final List providers;

    public ProviderInfoList(List list) {
        this.providers = list;
    }
}
