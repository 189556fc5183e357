/*
 * Looks up a user-interface string by its identifier in the SDK's current settings.
 */
package ads.request;

import com.fyber.Fyber;

public abstract class UiStrings {
    public static String getString(Fyber.Settings.UIStringIdentifier uiStringIdentifier) {
        return Fyber.IL1Iii().IL1Iii.ILil(uiStringIdentifier);
    }
}
