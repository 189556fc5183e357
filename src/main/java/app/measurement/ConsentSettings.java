/*
 * Keeps one ConsentStatus per zzjk consent type and converts the set to and from a compact string.
 * That string is the character '1' followed by one code per zzjk constant, in declaration order.
 * Types that were never set read back, and serialize, as UNSET. Integer source codes can also be
 * turned into statuses through setStatusFromCode.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjk;

import java.util.EnumMap;

public final class ConsentSettings {
    public final EnumMap consentMap = new EnumMap(zzjk.class);

    /**
     * The entries are copied in, so later changes to the passed map do not reach this object.
     */
    public ConsentSettings(EnumMap map) {
        this.consentMap.putAll(map);
    }

    public ConsentSettings() {
    }

    public static ConsentSettings fromString(String statusString) {
        EnumMap enumMap = new EnumMap(zzjk.class);
        // One leading version character plus one character per consent type.
        if (statusString.length() <= zzjk.values().length || statusString.charAt(0) != '1') {
            return new ConsentSettings();
        }
        int i = 1;
        for (zzjk type : zzjk.values()) {
            enumMap.put(type, ConsentStatus.fromCode(statusString.charAt(i)));
            i++;
        }
        return new ConsentSettings(enumMap);
    }

    public final void setStatus(zzjk consentType, ConsentStatus status) {
        this.consentMap.put(consentType, status);
    }

    /**
     * An absent entry reads as UNSET rather than null.
     */
    public final ConsentStatus getStatus(zzjk type) {
        ConsentStatus consentStatus = (ConsentStatus) this.consentMap.get(type);
        return consentStatus == null ? ConsentStatus.UNSET : consentStatus;
    }

    /**
     * Only -30 (TCF), -20 and 0 (API), -10 (MANIFEST) and 30 (INITIALIZATION) are recognized, and
     * any other code, such as 10, stores UNSET.
     */
    public final void setStatusFromCode(zzjk type, int i) {
        ConsentStatus consentStatus;
        if (i != -30) {
            if (i != -20) {
                if (i != -10) {
                    if (i != 0) {
                        consentStatus = i != 30 ? ConsentStatus.UNSET : ConsentStatus.INITIALIZATION;
                    } else {
                        consentStatus = ConsentStatus.API;
                    }
                } else {
                    consentStatus = ConsentStatus.MANIFEST;
                }
            } else {
                consentStatus = ConsentStatus.API;
            }
        } else {
            consentStatus = ConsentStatus.TCF;
        }
        this.consentMap.put(type, consentStatus);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("1");
        for (zzjk type : zzjk.values()) {
            ConsentStatus consentStatus = (ConsentStatus) this.consentMap.get(type);
            if (consentStatus == null) {
                consentStatus = ConsentStatus.UNSET;
            }
            sb.append(consentStatus.getCode());
        }
        return sb.toString();
    }
}
