/*
 * Holds per-app bundle state for one app id fixed at construction: identifiers, flags, timestamps,
 * counters, an event list and a byte payload. Every getter and setter first calls
 * service.I1I().iI丨LLL1() on the shared zzic service before touching a field. Setters record
 * changes by OR-ing into dirty, comparing primitives and the payload array with != and other
 * objects with Objects.equals; callers read the result with isDirty() and reset it with
 * clearDirty(). Two methods advance the bundle and delivery indices, reset them once they pass
 * Integer.MAX_VALUE, and log through service.ILil() when that happens.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The fields are public, so code that assigns them directly skips both the service call and the
 * dirty tracking that the setters perform.
 */
public final class AppBundleState {
    /**
     * Final; passed to Preconditions.iI丨LLL1 at construction and to zzgu.I11L whenever an index
     * overflow is logged.
     */
    public final String appId;
    /**
     * Shared service whose I1I() is called by every accessor and whose ILil() supplies the logger
     * used on index overflow.
     */
    public final zzic service;
    public String experimentId;
    // Set whenever a setter changes a value; cleared by clearDirty().
    public boolean dirty;
    public boolean measurementEnabled;
    public long sessionStart;
    public long lastActivityTime;
    public String appInstanceId;
    public boolean firstRun;
    public String gmpAppId;
    public String appName;
    public String userId;
    public int batchSize;
    public long uploadTime;
    public String installId;
    public String versionName;
    public long lastBundleTime;
    public long installTime;
    public long lastPingTime;
    public String installerPackage;
    public int attempts;
    public long firstOpenTime;
    public boolean analyticsEnabled;
    public boolean consentGranted;
    public long startTime;
    public String referrer;
    public long lastUploadTime;
    /**
     * Boxed, so it can also hold null, which setAdsConsent treats as a value distinct from both
     * true and false.
     */
    public Boolean adsConsent;
    public long lastEventTime;
    public String pushToken;
    public long bundleIndex;
    /**
     * Nullable boxed id; setLastBatchId compares it by value, so null against any number counts as
     * a change.
     */
    public Long lastBatchId;
    public long sessionId;
    /**
     * Holds a private copy made by setEvents, but getEvents hands out this same list.
     */
    public List events;
    public long eventCount;
    public long bundleSize;
    /**
     * Tracked by array reference only; see setPayload.
     */
    public byte[] payload;
    public int retryCount;
    public long expiryTime;
    /**
     * Nullable boxed time; equal numbers in different Long objects do not count as a change.
     */
    public Long referrerClickTime;
    public long deliveryIndex;
    public long serverTimestamp;
    public int priority;
    public long sequenceNumber;
    public long trialEndTime;
    public long backoffTime;

    /**
     * service is null-checked before any use, and the same service.I1I().iI丨LLL1() call that the
     * accessors make is issued once here, after both final fields are assigned.
     */
    public AppBundleState(zzic service, String appId) {
        Preconditions.checkNotNull(service);
        Preconditions.iI丨LLL1(appId);
        this.service = service;
        this.appId = appId;
        service.I1I().iI丨LLL1();
    }

    public final String getAppId() {
        service.I1I().iI丨LLL1();
        return appId;
    }

    public final long getUploadTime() {
        service.I1I().iI丨LLL1();
        return uploadTime;
    }

    public final void setUploadTime(long uploadTime) {
        service.I1I().iI丨LLL1();
        // Because dirty is only ever OR-ed, it stays true once set: changing a value and then
        // restoring the old one still leaves it true until clearDirty().
        dirty |= this.uploadTime != uploadTime;
        this.uploadTime = uploadTime;
    }

    public final List getEvents() {
        service.I1I().iI丨LLL1();
        // Returns the stored list itself, so changes the caller makes to it alter this state
        // without setting dirty.
        return events;
    }

    public final void setEvents(List events) {
        service.I1I().iI丨LLL1();
        // Objects.equals compares lists element by element, so an equal list leaves both dirty and
        // the stored copy unchanged, while null against any list counts as a change.
        if (!Objects.equals(this.events, events)) {
            dirty = true;
            // Copies the input so later changes to the caller's list do not reach this state; null
            // is stored as null.
            this.events = events != null ? new ArrayList(events) : null;
        }
    }

    public final void setServerTimestamp(long serverTimestamp) {
        service.I1I().iI丨LLL1();
        dirty |= this.serverTimestamp != serverTimestamp;
        this.serverTimestamp = serverTimestamp;
    }

    public final long getBundleIndex() {
        service.I1I().iI丨LLL1();
        return bundleIndex;
    }

    public final void setBundleIndex(long bundleIndex) {
        // The condition bundleIndex >= 0 is handed to Preconditions.IL1Iii first, ahead of the
        // service call and the assignment.
        Preconditions.IL1Iii(bundleIndex >= 0);
        service.I1I().iI丨LLL1();
        dirty |= this.bundleIndex != bundleIndex;
        this.bundleIndex = bundleIndex;
    }

    public final String getAppInstanceId() {
        service.I1I().iI丨LLL1();
        return appInstanceId;
    }

    public final void setAppInstanceId(String appInstanceId) {
        service.I1I().iI丨LLL1();
        // Objects.equals accepts null on either side, so replacing a value with null, or null with
        // a value, marks dirty, while two nulls do not.
        dirty |= !Objects.equals(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final String getGmpAppId() {
        service.I1I().iI丨LLL1();
        return gmpAppId;
    }

    public final void setGmpAppId(String gmpAppId) {
        service.I1I().iI丨LLL1();
        // TextUtils.isEmpty treats null and zero-length input alike, so both are stored as null
        // and switching between them never sets dirty.
        gmpAppId = true == TextUtils.isEmpty(gmpAppId) ? null : gmpAppId;
        dirty |= !Objects.equals(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    public final String getAppName() {
        service.I1I().iI丨LLL1();
        return appName;
    }

    public final void setAppName(String appName) {
        service.I1I().iI丨LLL1();
        dirty |= !Objects.equals(this.appName, appName);
        this.appName = appName;
    }

    public final String getUserId() {
        service.I1I().iI丨LLL1();
        return userId;
    }

    public final void setUserId(String userId) {
        service.I1I().iI丨LLL1();
        dirty |= !Objects.equals(this.userId, userId);
        this.userId = userId;
    }

    public final int getBatchSize() {
        service.I1I().iI丨LLL1();
        return batchSize;
    }

    public final void setBatchSize(int batchSize) {
        service.I1I().iI丨LLL1();
        dirty |= this.batchSize != batchSize;
        this.batchSize = batchSize;
    }

    public final String getInstallId() {
        service.I1I().iI丨LLL1();
        return installId;
    }

    public final void setInstallId(String installId) {
        service.I1I().iI丨LLL1();
        dirty |= !Objects.equals(this.installId, installId);
        this.installId = installId;
    }

    public final String getVersionName() {
        service.I1I().iI丨LLL1();
        return versionName;
    }

    public final void setVersionName(String versionName) {
        service.I1I().iI丨LLL1();
        dirty |= !Objects.equals(this.versionName, versionName);
        this.versionName = versionName;
    }

    public final boolean isMeasurementEnabled() {
        service.I1I().iI丨LLL1();
        return measurementEnabled;
    }

    public final void setMeasurementEnabled(boolean measurementEnabled) {
        service.I1I().iI丨LLL1();
        dirty |= this.measurementEnabled != measurementEnabled;
        this.measurementEnabled = measurementEnabled;
    }

    public final long getEventCount() {
        service.I1I().iI丨LLL1();
        return eventCount;
    }

    public final void setEventCount(long eventCount) {
        service.I1I().iI丨LLL1();
        dirty |= this.eventCount != eventCount;
        this.eventCount = eventCount;
    }

    public final long getBundleSize() {
        service.I1I().iI丨LLL1();
        return bundleSize;
    }

    public final void setBundleSize(long bundleSize) {
        service.I1I().iI丨LLL1();
        dirty |= this.bundleSize != bundleSize;
        this.bundleSize = bundleSize;
    }

    public final long getLastUploadTime() {
        service.I1I().iI丨LLL1();
        return lastUploadTime;
    }

    public final void setLastUploadTime(long lastUploadTime) {
        service.I1I().iI丨LLL1();
        dirty |= this.lastUploadTime != lastUploadTime;
        this.lastUploadTime = lastUploadTime;
    }

    public final long getFirstOpenTime() {
        service.I1I().iI丨LLL1();
        return firstOpenTime;
    }

    public final void setFirstOpenTime(long firstOpenTime) {
        service.I1I().iI丨LLL1();
        dirty |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    public final String getInstallerPackage() {
        service.I1I().iI丨LLL1();
        return installerPackage;
    }

    public final void setInstallerPackage(String installerPackage) {
        service.I1I().iI丨LLL1();
        dirty |= !Objects.equals(this.installerPackage, installerPackage);
        this.installerPackage = installerPackage;
    }

    public final long getLastPingTime() {
        service.I1I().iI丨LLL1();
        return lastPingTime;
    }

    public final void setLastPingTime(long lastPingTime) {
        service.I1I().iI丨LLL1();
        dirty |= this.lastPingTime != lastPingTime;
        this.lastPingTime = lastPingTime;
    }

    public final long getLastBundleTime() {
        service.I1I().iI丨LLL1();
        return lastBundleTime;
    }

    public final void setLastBundleTime(long lastBundleTime) {
        service.I1I().iI丨LLL1();
        dirty |= this.lastBundleTime != lastBundleTime;
        this.lastBundleTime = lastBundleTime;
    }

    public final long getInstallTime() {
        service.I1I().iI丨LLL1();
        return installTime;
    }

    public final void setInstallTime(long installTime) {
        service.I1I().iI丨LLL1();
        dirty |= this.installTime != installTime;
        this.installTime = installTime;
    }

    public final void setPriority(int priority) {
        service.I1I().iI丨LLL1();
        dirty |= this.priority != priority;
        this.priority = priority;
    }

    public final boolean isFirstRun() {
        service.I1I().iI丨LLL1();
        return firstRun;
    }

    public final void setFirstRun(boolean firstRun) {
        service.I1I().iI丨LLL1();
        dirty |= this.firstRun != firstRun;
        this.firstRun = firstRun;
    }

    public final boolean isConsentGranted() {
        service.I1I().iI丨LLL1();
        return consentGranted;
    }

    public final void setConsentGranted(boolean consentGranted) {
        service.I1I().iI丨LLL1();
        dirty |= this.consentGranted != consentGranted;
        this.consentGranted = consentGranted;
    }

    public final boolean isAnalyticsEnabled() {
        service.I1I().iI丨LLL1();
        return analyticsEnabled;
    }

    public final void setAnalyticsEnabled(boolean analyticsEnabled) {
        service.I1I().iI丨LLL1();
        dirty |= this.analyticsEnabled != analyticsEnabled;
        this.analyticsEnabled = analyticsEnabled;
    }

    public final long getStartTime() {
        service.I1I().iI丨LLL1();
        return startTime;
    }

    public final void setStartTime(long startTime) {
        service.I1I().iI丨LLL1();
        dirty |= this.startTime != startTime;
        this.startTime = startTime;
    }

    public final long getLastActivityTime() {
        service.I1I().iI丨LLL1();
        return lastActivityTime;
    }

    public final void setLastActivityTime(long lastActivityTime) {
        service.I1I().iI丨LLL1();
        dirty |= this.lastActivityTime != lastActivityTime;
        this.lastActivityTime = lastActivityTime;
    }

    public final long getSessionId() {
        service.I1I().iI丨LLL1();
        return sessionId;
    }

    public final void setSessionId(long sessionId) {
        service.I1I().iI丨LLL1();
        dirty |= this.sessionId != sessionId;
        this.sessionId = sessionId;
    }

    public final long getSessionStart() {
        service.I1I().iI丨LLL1();
        return sessionStart;
    }

    public final void setSessionStart(long sessionStart) {
        service.I1I().iI丨LLL1();
        dirty |= this.sessionStart != sessionStart;
        this.sessionStart = sessionStart;
    }

    public final String getExperimentId() {
        service.I1I().iI丨LLL1();
        return experimentId;
    }

    public final void setExperimentId(String experimentId) {
        service.I1I().iI丨LLL1();
        dirty |= !Objects.equals(this.experimentId, experimentId);
        this.experimentId = experimentId;
    }

    public final String getReferrer() {
        service.I1I().iI丨LLL1();
        return referrer;
    }

    public final void setReferrer(String referrer) {
        service.I1I().iI丨LLL1();
        dirty |= !Objects.equals(this.referrer, referrer);
        this.referrer = referrer;
    }

    public final Long getReferrerClickTime() {
        service.I1I().iI丨LLL1();
        return referrerClickTime;
    }

    /**
     * Compared by value through Objects.equals rather than by reference, unlike the payload array.
     */
    public final void setReferrerClickTime(Long referrerClickTime) {
        service.I1I().iI丨LLL1();
        dirty |= !Objects.equals(this.referrerClickTime, referrerClickTime);
        this.referrerClickTime = referrerClickTime;
    }

    public final String getPushToken() {
        service.I1I().iI丨LLL1();
        return pushToken;
    }

    public final void setPushToken(String pushToken) {
        service.I1I().iI丨LLL1();
        dirty |= !Objects.equals(this.pushToken, pushToken);
        this.pushToken = pushToken;
    }

    public final Boolean getAdsConsent() {
        service.I1I().iI丨LLL1();
        return adsConsent;
    }

    public final void setAdsConsent(Boolean adsConsent) {
        service.I1I().iI丨LLL1();
        dirty |= !Objects.equals(this.adsConsent, adsConsent);
        this.adsConsent = adsConsent;
    }

    public final long getTrialEndTime() {
        service.I1I().iI丨LLL1();
        return trialEndTime;
    }

    public final void setTrialEndTime(long trialEndTime) {
        service.I1I().iI丨LLL1();
        dirty |= this.trialEndTime != trialEndTime;
        this.trialEndTime = trialEndTime;
    }

    public final long getExpiryTime() {
        service.I1I().iI丨LLL1();
        return expiryTime;
    }

    public final void setExpiryTime(long expiryTime) {
        service.I1I().iI丨LLL1();
        dirty |= this.expiryTime != expiryTime;
        this.expiryTime = expiryTime;
    }

    public final void setPayload(byte[] payload) {
        service.I1I().iI丨LLL1();
        // Compares array references, not contents: a new array with the same bytes sets dirty,
        // while the same array changed in place does not.
        dirty |= this.payload != payload;
        this.payload = payload;
    }

    /**
     * Returns the stored array itself, so edits to it bypass setPayload and dirty.
     */
    public final byte[] getPayload() {
        service.I1I().iI丨LLL1();
        return payload;
    }

    public final int getAttempts() {
        service.I1I().iI丨LLL1();
        return attempts;
    }

    public final void setAttempts(int attempts) {
        service.I1I().iI丨LLL1();
        dirty |= this.attempts != attempts;
        this.attempts = attempts;
    }

    public final long getBackoffTime() {
        service.I1I().iI丨LLL1();
        return backoffTime;
    }

    public final void setBackoffTime(long backoffTime) {
        service.I1I().iI丨LLL1();
        dirty |= this.backoffTime != backoffTime;
        this.backoffTime = backoffTime;
    }

    public final long getLastEventTime() {
        service.I1I().iI丨LLL1();
        return lastEventTime;
    }

    public final void setLastEventTime(long lastEventTime) {
        service.I1I().iI丨LLL1();
        dirty |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    public final void setSequenceNumber(long sequenceNumber) {
        service.I1I().iI丨LLL1();
        dirty |= this.sequenceNumber != sequenceNumber;
        this.sequenceNumber = sequenceNumber;
    }

    public final long getSequenceNumber() {
        service.I1I().iI丨LLL1();
        return sequenceNumber;
    }

    public final long getDeliveryIndex() {
        service.I1I().iI丨LLL1();
        return deliveryIndex;
    }

    public final void setDeliveryIndex(long deliveryIndex) {
        service.I1I().iI丨LLL1();
        dirty |= this.deliveryIndex != deliveryIndex;
        this.deliveryIndex = deliveryIndex;
    }

    public final int getPriority() {
        service.I1I().iI丨LLL1();
        return priority;
    }

    // Both indices wrap around once they would exceed the int range.
    public final void advanceIndices(long i) {
        service.I1I().iI丨LLL1();
        // The bundle index moves by i while the delivery index always moves by one; the local
        // named sequenceNumberResolved is stored into bundleIndex, and sequenceNumber is left
        // untouched. Example: bundleIndex 2147483646 with i = 5 gives 2147483651, over the limit,
        // so it becomes -1 + 5 = 4; with i = 1 the wrap gives 0, the same result as
        // advanceBundleIndex.
        long sequenceNumberResolved = bundleIndex + i;
        if (sequenceNumberResolved > Integer.MAX_VALUE) {
            // The log entry is written before any field changes, with the app id passed through
            // zzgu.I11L.
            service.ILil().ll丨L1ii().ILil("Bundle index overflow. appId", zzgu.I11L(appId));
            sequenceNumberResolved = -1 + i;
        }
        // Example: deliveryIndex 2147483647 gives 2147483648, which is over the limit, so the
        // index restarts at 0.
        long deliveryIndexResolved = deliveryIndex + 1;
        if (deliveryIndexResolved > Integer.MAX_VALUE) {
            service.ILil().ll丨L1ii().ILil("Delivery index overflow. appId", zzgu.I11L(appId));
            deliveryIndexResolved = 0;
        }
        // dirty is set without comparing old and new values; the delivery index differs from its
        // old value on every call, so this always reflects a change.
        dirty = true;
        bundleIndex = sequenceNumberResolved;
        deliveryIndex = deliveryIndexResolved;
    }

    public final int getRetryCount() {
        service.I1I().iI丨LLL1();
        return retryCount;
    }

    public final void setRetryCount(int retryCount) {
        service.I1I().iI丨LLL1();
        dirty |= this.retryCount != retryCount;
        this.retryCount = retryCount;
    }

    public final long getServerTimestamp() {
        service.I1I().iI丨LLL1();
        return serverTimestamp;
    }

    // Returns the current push token and clears it.
    public final String consumePushToken() {
        service.I1I().iI丨LLL1();
        String removedVal = pushToken;
        // Clearing goes through setPushToken, so dirty is set only when a token was present, and a
        // second call returns null.
        setPushToken(null);
        return removedVal;
    }

    public final void setLastBatchId(Long lastBatchId) {
        service.I1I().iI丨LLL1();
        dirty |= !Objects.equals(this.lastBatchId, lastBatchId);
        this.lastBatchId = lastBatchId;
    }

    public final Long getLastBatchId() {
        service.I1I().iI丨LLL1();
        return lastBatchId;
    }

    /**
     * The only place dirty returns to false; the setters and both advance methods only ever set it
     * or leave it as it is.
     */
    public final void clearDirty() {
        service.I1I().iI丨LLL1();
        dirty = false;
    }

    /**
     * Reflects changes made through the setters and the advance methods since the last
     * clearDirty(), not direct writes to the public fields.
     */
    public final boolean isDirty() {
        service.I1I().iI丨LLL1();
        return dirty;
    }

    // Increments only the bundle index, wrapping to 0 past the int range.
    public final void advanceBundleIndex() {
        service.I1I().iI丨LLL1();
        // Example: 2147483647 + 1 = 2147483648 exceeds the limit, so a log entry is written and
        // the index restarts at 0.
        long bundleIndexResolved = bundleIndex + 1;
        if (bundleIndexResolved > Integer.MAX_VALUE) {
            service.ILil().ll丨L1ii().ILil("Bundle index overflow. appId", zzgu.I11L(appId));
            bundleIndexResolved = 0;
        }
        dirty = true;
        bundleIndex = bundleIndexResolved;
    }
}
