/*
 * Collects per-index audience filter results and builds them into a protobuf-style message. Two
 * constructors create the state: one restores saved results and starts clean, the other starts
 * empty and marked dirty. applyResult() folds each AudienceFilter into two bit sets and two
 * index-keyed maps. buildFilter() then reads all of that state into a zzhg for one index. The maps
 * and bit sets are public and mutable. buildFilter() also sorts the stored timestamp lists in
 * place, so the order of calls shows in later reads.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzhf;
import com.google.android.gms.internal.measurement.zzhg;
import com.google.android.gms.internal.measurement.zzhp;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzii;
import com.google.android.gms.internal.measurement.zzij;
import com.google.android.gms.internal.measurement.zzik;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzpk;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AudienceFilterBuilder {
  public final AppMeasurementHost parent;

  /**
   * Passed to the config flag checks in applyResult(), so the flag is read for this app.
   */
  public String appId;
  /**
   * Set false when built from saved state and true when built empty; buildFilter() copies it into
   * the output unchanged.
   */
  public boolean dirty;
  public BitSet booleanResults;
  public BitSet booleanResultsSet;
  /**
   * Index to one seconds value, kept as the largest seen by applyResult().
   */
  public Map minTimestamps;
  /**
   * Index to a list of seconds values taken from AudienceFilter.limit.
   */
  public Map timestampLists;
  public zzii bundleInfo;

    /**
     * Each entry of initialTimestamps becomes a one-element list under the same key, so the saved
     * state fits the list-per-index shape that applyResult() appends to. The map passed as
     * minTimestamps is stored as given and is not copied.
     */
    public AudienceFilterBuilder(
            AppMeasurementHost parent, String appId, zzii bundleInfo,
            BitSet booleanResults, BitSet booleanResultsSet, Map minTimestamps,
            Map initialTimestamps, byte[] bytes) {
    Objects.requireNonNull(parent);
    this.parent = parent;
    this.appId = appId;
    this.booleanResults = booleanResults;
    this.booleanResultsSet = booleanResultsSet;
    this.minTimestamps = minTimestamps;
    timestampLists = new ArrayMap();
    for (Integer integer : (Set<Integer>) initialTimestamps.keySet()) {
      List list = new ArrayList();
      list.add((Long) initialTimestamps.get(integer));
      timestampLists.put(integer, list);
    }
    dirty = false;
    this.bundleInfo = bundleInfo;
  }

  public final BitSet getBooleanResults() {
    return booleanResults;
  }

  /**
   * Starts with empty bit sets and maps and a null bundleInfo, so buildFilter() leaves bundleInfo
   * unset for this instance.
   */
  public AudienceFilterBuilder(AppMeasurementHost parent, String appId, byte[] array) {
    Objects.requireNonNull(parent);
    this.parent = parent;
    this.appId = appId;
    dirty = true;
    booleanResults = new BitSet();
    booleanResultsSet = new BitSet();
    minTimestamps = new ArrayMap();
    timestampLists = new ArrayMap();
  }

  /**
   * The filter's match type picks one bit and one map key. Each of the four filter fields is
   * applied only when it is non-null, so a filter with all four null changes nothing.
   */
  public final void applyResult(AudienceFilter filter) {
    int index = filter.getMatchType();
    if (filter.booleanResult != null) {
      booleanResultsSet.set(index, true);
    }
    Boolean inverted = filter.inverted;
    if (inverted != null) {
      booleanResults.set(index, inverted.booleanValue());
    }
    if (filter.timestamp != null) {
      Map minTimestamps = this.minTimestamps;
      Integer boxedIndex = index;
      Long minTimestamp = (Long) minTimestamps.get(boxedIndex);
      long timestampSeconds = filter.timestamp / 1000;
      // Keeps the larger value: with 5 stored, a timestamp of 7500 ms gives 7 and replaces it,
      // while 4000 ms gives 4 and is dropped.
      if (minTimestamp == null || timestampSeconds > minTimestamp) {
        minTimestamps.put(boxedIndex, Long.valueOf(timestampSeconds));
      }
    }

    if (filter.limit != null) {
      Map timestampLists = this.timestampLists;
      Integer boxedIndex = index;
      List<Long> timestamps = (List) timestampLists.get(boxedIndex);
      if (timestamps == null) {
        timestamps = new ArrayList();
        this.timestampLists.put(boxedIndex, timestamps);
      }

      // A single-valued filter keeps only the newest entry, so the list is emptied before the
      // append below.
      if (filter.isSingleValued()) {
        timestamps.clear();
      }

      zzahn.zza();
      zzic app = parent.IL1Iii;
      zzal config = app.I11L();
      String appId = this.appId;
      zzfx flag = zzfy.iil1丨;
      if (config.llI(appId, flag) && filter.hasValue()) {
        timestamps.clear();
      }

      zzahn.zza();
      // With the flag on, each timestamp is kept only once.
      boolean deduplicate = app.I11L().llI(this.appId, flag);
      Long limit = filter.limit;
      // Without the flag, repeats are kept: two limits of 3000 and 3999 both add 3. With the flag
      // on, the second is skipped.
      if (!deduplicate) {
        timestamps.add(Long.valueOf(limit / 1000));
        return;
      }

      Long seconds = limit / 1000;
      if (!timestamps.contains(seconds)) {
        timestamps.add(seconds);
      }
    }
  }

  /**
   * Bit sets always go in. Map entries with null values are skipped for minTimestamps. Null lists
   * in timestampLists still yield an entry that carries only its index. Entry order follows the
   * maps' own iteration order.
   */
  public final zzhg buildFilter(int index) {
    zzhf builder = zzhg.zzi();
    builder.zza(index);
    builder.zzd(dirty);

    if (bundleInfo != null) {
      builder.zzc(bundleInfo);
    }

    zzih infoBuilder = zzii.zzj();
    infoBuilder.zzc(zzpk.iI1i丨I(booleanResults));
    infoBuilder.zza(zzpk.iI1i丨I(booleanResultsSet));

    Map minTimestamps = this.minTimestamps;
    List minTimestampList;
    if (minTimestamps == null) {
      minTimestampList = null;
    } else {
      minTimestampList = new ArrayList(minTimestamps.size());
      for (Integer integer : (Set<Integer>) this.minTimestamps.keySet()) {
        int intValue = integer.intValue();
        Long minTimestamp = (Long) this.minTimestamps.get(integer);
        if (minTimestamp != null) {
          zzhp pointBuilder = zzhq.zze();
          pointBuilder.zza(intValue);
          pointBuilder.zzb(minTimestamp.longValue());
          minTimestampList.add((zzhq) pointBuilder.zzbd());
        }
      }
    }
    if (minTimestampList != null) {
      infoBuilder.zze(minTimestampList);
    }

    Map timestampLists = this.timestampLists;
    List timestampResults;
    if (timestampLists == null) {
      timestampResults = Collections.emptyList();
    } else {
      ArrayList resultList = new ArrayList(timestampLists.size());
      for (Integer integer : (Set<Integer>) this.timestampLists.keySet()) {
        zzij resultBuilder = zzik.zzf();
        resultBuilder.zza(integer.intValue());
        List<Long> timestamps = (List) this.timestampLists.get(integer);
        if (timestamps != null) {
          // Sorts the stored list itself, not a copy, so later reads of timestampLists see it in
          // ascending order.
          Collections.sort(timestamps);
          resultBuilder.zzb(timestamps);
        }
        resultList.add((zzik) resultBuilder.zzbd());
      }
      timestampResults = resultList;
    }

    infoBuilder.zzg(timestampResults);
    builder.zzb(infoBuilder);
    return (zzhg) builder.zzbd();
  }
}
