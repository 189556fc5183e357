package app.media.mp4;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class TrackSamples {

  /** The {@link Track} that contains the samples. */
  public final Track track;

  /** Sample offsets, by sample index. */
  public final long[] offsets;
  /** Sample sizes, by sample index. */
  public final int[] sizes;
  /** The maximum sample size. */
  public final int maximumSize;
  /** Sample timestamps, by sample index. */
  public final long[] timestamps;
  /**
   * Sample flags, by sample index. The last sample is marked with C.BUFFER_FLAG_LAST_SAMPLE.
   */
  public final int[] flagsPerSample;
  /** The total duration in microseconds. */
  public final long durationUs;
  /** The number of samples in the track. */
  public final int sampleCount;

  public TrackSamples(
      Track track,
      long[] offsets,
      int[] sizes,
      int maximumSize,
      long[] timestamps,
      int[] flagsPerSample,
      long durationUs) {
    // All four per-sample arrays must have the same length, index i describing sample i. A
    // mismatch throws IllegalArgumentException.
    Assertions.checkArgument(sizes.length == timestamps.length);
    Assertions.checkArgument(offsets.length == timestamps.length);
    Assertions.checkArgument(flagsPerSample.length == timestamps.length);

    this.track = track;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maximumSize = maximumSize;
    this.timestamps = timestamps;
    this.flagsPerSample = flagsPerSample;
    this.durationUs = durationUs;
    // Taken from offsets; the checks above make it equal to every array's length.
    this.sampleCount = offsets.length;

    // This changes the caller's array in place. An empty track has no last sample and is left
    // alone.
    if (flagsPerSample.length > 0) {
      flagsPerSample[flagsPerSample.length - 1] |= C.BUFFER_FLAG_LAST_SAMPLE;
    }
  }

  /**
   * Returns the index of the last sync sample at or before {@code timestampUs}.
   *
   * @param timestampUs The timestamp in microseconds.
   * @return The index of the last sync sample at or before {@code timestampUs}, or {@code -1} if
   *     there is none.
   */
  public int getSyncSampleBefore(long timestampUs) {
	
    // Timestamps must be in ascending order. The floor search gives the last index at or before
    // timestampUs, or -1 if every sample is later, which skips the loop. Example: timestamps {0,
    // 10, 20} with key frames at 0 and 20 and timestampUs 15 give index 1, and the walk back
    // returns 0.
    for (int idx = Util.binarySearchFloor(timestamps, timestampUs, true, false); idx >= 0;
        idx--) {
      if ((flagsPerSample[idx] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
        return idx;
      }
    }
    return -1;
  }

  /**
   * Returns the index of the first sync sample at or after {@code timestampUs}.
   *
   * @param timestampUs The timestamp in microseconds.
   * @return The index of the first sync sample at or after {@code timestampUs}, or {@code -1} if
   *     there is none.
   */
  public int getSyncSampleAfter(long timestampUs) {
	  
    // The ceil search gives the first index at or after timestampUs, or the array length if none,
    // which ends the loop at once. With the example above, 15 gives index 2, returned directly.
    for (int idx = Util.binarySearchCeil(timestamps, timestampUs, true, false);
        idx < timestamps.length;
        idx++) {
      if ((flagsPerSample[idx] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
        return idx;
      }
    }
    return -1;
  }
}
