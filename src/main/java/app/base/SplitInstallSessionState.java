/*
 * Value object for one install session: its id, status, error code, byte progress, module names,
 * languages, resolution intent and split file intents. The getters return the stored fields as
 * given, with no copying of lists. equals compares against any SplitInstallSession through its
 * getters, while hashCode and toString read the fields directly.
 */
package app.base;

import android.app.PendingIntent;

import java.util.List;

public final class SplitInstallSessionState extends SplitInstallSession {
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    /**
     * The list fields use raw types, so element types are not checked here.
     */
    public final List moduleNames;
    public final List languages;
    public final PendingIntent resolutionIntent;
    public final List splitFileIntents;
    public final int sessionId;

    /**
     * Stores the arguments as given; the lists and the intent may be null, and equals, hashCode
     * and toString all handle null.
     */
    public SplitInstallSessionState(int session, int status, int errorCode, long bytesDownloaded, long totalBytes, List moduleNames, List language, PendingIntent resolutionIntent, List splitFileIntents) {
        this.sessionId = session;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytes;
        this.moduleNames = moduleNames;
        this.languages = language;
        this.resolutionIntent = resolutionIntent;
        this.splitFileIntents = splitFileIntents;
    }

    @Override
    public final int getSessionId() {
        return this.sessionId;
    }

    @Override
    public final int getStatus() {
        return this.status;
    }

    @Override
    public final int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final long getBytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final long getTotalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final List getModuleNames() {
        return this.moduleNames;
    }

    @Override
    public final List getLanguages() {
        return this.languages;
    }

    @Override
    public final PendingIntent getResolutionIntent() {
        return this.resolutionIntent;
    }

    @Override
    public final List getSplitFileIntents() {
        return this.splitFileIntents;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance counts as equal without comparing any fields.
        if (o == this) {
            return true;
        }
        // Accepts any SplitInstallSession, not only this class, and reads the other object's
        // values through its getters.
        if (o instanceof SplitInstallSession) {
            SplitInstallSession other = (SplitInstallSession) o;
            // The primitive fields are checked first, then the lists and intents, each one as
            // null-matches-null or else by equals().
            if (sessionId == other.getSessionId() && status == other.getStatus() && errorCode == other.getErrorCode()
                    && bytesDownloaded == other.getBytesDownloaded()
                    && totalBytesToDownload == other.getTotalBytesToDownload()) {
                List moduleNames = this.moduleNames;
                if (moduleNames == null ? other.getModuleNames() == null : moduleNames.equals(other.getModuleNames())) {
                    List languages = this.languages;
                    if (languages == null ? other.getLanguages() == null : languages.equals(other.getLanguages())) {
                        PendingIntent intent = resolutionIntent;
                        if (intent == null ? other.getResolutionIntent() == null
                                : intent.equals(other.getResolutionIntent())) {
                            List splitIntents = splitFileIntents;
                            if (splitIntents == null ? other.getSplitFileIntents() == null
                                    : splitIntents.equals(other.getSplitFileIntents())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field, in the
        // same order that equals compares them; int overflow simply wraps.
        int result = ((sessionId ^ 0xf4243) * 1000003 ^ status) * 1000003 ^ errorCode;
        long downloaded = bytesDownloaded;
        long total = totalBytesToDownload;
        List moduleNames = this.moduleNames;
        // Each long folds to an int by XORing its high and low 32 bits, so 2^32+5 folds to 1^5 =
        // 4. A null list contributes 0.
        int withModules = (((result * 1000003 ^ (int) (downloaded ^ downloaded >>> 32)) * 1000003
                ^ (int) (total >>> 32 ^ total)) * 1000003
                ^ (moduleNames == null ? 0 : moduleNames.hashCode())) * 1000003;
        List languages = this.languages;
        int withLanguages = (withModules ^ (languages == null ? 0 : languages.hashCode())) * 1000003;
        PendingIntent intent = resolutionIntent;
        int withIntent = (withLanguages ^ (intent == null ? 0 : intent.hashCode())) * 1000003;
        List splitIntents = splitFileIntents;
        // The last field is XORed in without a further multiply.
        return withIntent ^ (splitIntents != null ? splitIntents.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The fields are copied to locals and turned into strings first, so their lengths can size
        // the builder.
        int session = this.sessionId;
        int currentStatus = this.status;
        int error = this.errorCode;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        String modules = String.valueOf(this.moduleNames);
        String languageList = String.valueOf(this.languages);
        String intent = String.valueOf(this.resolutionIntent);
        String splitIntents = String.valueOf(this.splitFileIntents);
        // The capacity is the four variable-length strings plus a fixed 38; the builder grows if
        // the labels and numbers need more room.
        StringBuilder builder = new StringBuilder(
                38 + modules.length() + languageList.length() + intent.length() + splitIntents.length()
        );
        builder.append("SplitInstallSessionState{sessionId=");
        builder.append(session);
        builder.append(", status=");
        builder.append(currentStatus);
        builder.append(", errorCode=");
        builder.append(error);
        builder.append(", bytesDownloaded=");
        builder.append(downloaded);
        builder.append(", totalBytesToDownload=");
        builder.append(total);
        // String.valueOf prints null fields as "null".
        builder.append(", moduleNamesNullable=");
        builder.append(modules);
        builder.append(", languagesNullable=");
        builder.append(languageList);
        builder.append(", resolutionIntent=");
        builder.append(intent);
        builder.append(", splitFileIntents=");
        builder.append(splitIntents);
        builder.append("}");
        return builder.toString();
    }
}
