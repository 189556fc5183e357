/*
 * Keeps product ids mapped to PurchaseInfo in memory and mirrors the whole map into a single
 * string preference, plus a second preference holding a version stamp. The constructor loads both,
 * and each accessor first calls refreshIfChanged, which reloads the map when the stored stamp
 * differs from the one last seen. This lets several instances sharing a key suffix pick up one
 * another's writes. Every change rewrites the full string through save, which also stores a new
 * stamp.
 */
package app.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.anjlab.android.iab.v3.PurchaseInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class PurchaseCache extends PreferenceStore
{
    /**
     * Raw map from product id string to PurchaseInfo; load, put, remove and reset are the only
     * writers.
     */
    public HashMap purchases = new HashMap();
    public String keySuffix;
    /**
     * Version stamp seen at the last load or save; refreshIfChanged compares it with the stored
     * one.
     */
    public String version;

    public PurchaseCache(Context context, String keySuffix)
    {
        super(context);
        this.keySuffix = keySuffix;
        load();
    }

    public final String getStoredVersion()
    {
        // "0" is returned when no save has happened yet, so a fresh cache and an empty store
        // agree.
        return getString(getVersionKey(), "0");
    }

    public final String getVersionKey()
    {
        return getPrefsKey() + ".version";
    }

    public void reset()
    {
        refreshIfChanged();
        purchases.clear();

        save();
    }

    public boolean contains(String productId)
    {
        refreshIfChanged();
        return purchases.containsKey(productId);
    }

    /**
     * Parses the stored string, where records are split by "#####" and fields by ">>>>>".
     * "p1>>>>>d>>>>>s#####p2>>>>>e" yields p1 with data d and signature s, and p2 with data e and
     * a null signature. A record holding only an id is skipped. Existing entries are kept, so
     * callers clear first.
     */
    public final void load()
    {
        String pref = getString(getPrefsKey(), "");

        // Pattern.quote is needed because split takes a regex.
        String purchasesStr[] = pref.split(Pattern.quote("#####"));
        String purchaseStr[];
        for(String p : purchasesStr) {
            if (!TextUtils.isEmpty(p)) {
                purchaseStr = p.split(Pattern.quote(">>>>>"));
                if(purchaseStr.length > 2) {
                    purchases.put(
                        purchaseStr[0],
                        new PurchaseInfo(purchaseStr[1], purchaseStr[2])
                    );
                } else if(purchaseStr.length > 1) {
                    purchases.put(purchaseStr[0], new PurchaseInfo(purchaseStr[1], null));
                }
            }
        }

        version = getStoredVersion();
    }

    public PurchaseInfo get(String productId)
    {
        refreshIfChanged();

        return purchases.containsKey(productId) ?
                ((PurchaseInfo) purchases.get(productId)) :
                null ;
    }

    /**
     * Serialises every entry as id>>>>>responseData>>>>>signature joined by "#####". It then
     * stores the current time in milliseconds as the new version, after the data, so a reader that
     * sees the new stamp finds the new data already committed.
     */
    public final void save()
    {
        ArrayList<String> stringifiedPurchases = new ArrayList<String>();
        for(Object key : purchases.keySet()) {
            PurchaseInfo purchase = (PurchaseInfo) purchases.get(key);

            String stringifiedPurchase = key + ">>>>>" +
                    purchase.responseData + ">>>>>" +
                    purchase.signature;

            stringifiedPurchases.add(stringifiedPurchase);
        }

        putString(getPrefsKey(), TextUtils.join("#####", stringifiedPurchases));
        version = Long.toString(new Date().getTime());

        putString(getVersionKey(), version);
    }

    public void remove(String productId)
    {
        refreshIfChanged();

        if (purchases.containsKey(productId)) {
            purchases.remove(productId);
            save();
        }
    }

    public final String getPrefsKey()
    {
        return getPreferencesName() + keySuffix;
    }

    public final void refreshIfChanged()
    {
        String latestVersion = getStoredVersion();
        // The map must be cleared before load, since load only adds entries.
        if (version.equalsIgnoreCase(latestVersion) == false) {
            purchases.clear();
            load();
        }
    }

    public void put(String productId, String responseData, String signature)
    {
        refreshIfChanged();

        // An existing id is left untouched, with no save, so a second put for the same product is
        // ignored.
        if (!purchases.containsKey(productId)) {
            purchases.put(productId, new PurchaseInfo(responseData, signature));
            save();
        }
    }

    @Override
    public String toString()
    {
        return TextUtils.join(", ", purchases.keySet());
    }

    /**
     * Returns a copy of the keys without refreshing, so it reflects the last load or save.
     */
    public List getKeys()
    {
        return new ArrayList(purchases.keySet());
    }
}
