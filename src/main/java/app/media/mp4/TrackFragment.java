package app.media.mp4;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.mp4.TrackEncryptionBox;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/**
 *  this will store the information for fragment parsing
 */
public final class TrackFragment {

  public IntBox fragmentHeader;
  /**
   * Whether each sample is a sync frame.
   */
  public boolean[] sampleIsSync;
  public long dataOffset;
  /**
   * The number of samples in the fragment.
   */
  public int sampleCount;
  public long[] sampleOffsets;
  public int[] sampleSizes;
  public int[] sampleDurations;
  public long[] sampleTimesUs;
  public boolean[] sampleIsEncrypted;
  public TrackEncryptionBox trackEncryption;
  public long fragmentStartTime;
  public boolean usesSubsampleEncryption;
  public long baseMediaDecodeTime;
  public long nextSampleTime;
  public int sampleTableSize;
  public final ParsableByteArray dataBuffer;
  public boolean hasData;
  public boolean needsFill;
  public TrackFragment() {
    sampleOffsets = new long[0];
    sampleSizes = new int[0];
    sampleDurations = new int[0];
    sampleTimesUs = new long[0];
    sampleIsEncrypted = new boolean[0];
    sampleIsSync = new boolean[0];
    dataBuffer = new ParsableByteArray();
  }

  public long getSampleTimeUs(int index) {
    return sampleTimesUs[index];
  }

  /**
   * Reads {@link #dataBuffer} from the provided input.
   */
  public void readFromInput(ExtractorInput input) throws IOException {
    // Reads exactly limit() bytes, the capacity set by resetForData, then rewinds so parsing
    // starts at the first byte.
    input.readFully(dataBuffer.getData(), 0, dataBuffer.limit());
    dataBuffer.setPosition(0);
    needsFill = false;
  }

  /**
   * Reads {@link #dataBuffer} from the provided {@link ParsableByteArray}.
   */
  public void readFromArray(ParsableByteArray atom) {
    atom.readBytes(dataBuffer.getData(), 0, dataBuffer.limit());
    dataBuffer.setPosition(0);
    needsFill = false;
  }

  /**
   * Sets the sample counts, growing the sample tables when they are too small.
   *
   * @param sampleCount The number of samples in the new fragment.
   * @param definedSampleCount The number of samples for which values are defined.
   */
  public void setSampleTable(int sampleCount, int definedSampleCount) {
    this.sampleCount = sampleCount;
    this.sampleTableSize = definedSampleCount;
    // Tables only grow, never shrink, so array lengths can exceed sampleCount and sampleTableSize;
    // those counts, not the lengths, bound valid entries.
    if (sampleSizes.length < sampleCount) {
      sampleOffsets = new long[sampleCount];
      sampleSizes = new int[sampleCount];
    }
    if (sampleDurations.length < definedSampleCount) {
      // Duration, time, encryption and sync tables grow to 125% of the requested size so slightly
      // larger later fragments reuse them, e.g. 100 defined samples allocate 125 entries.
      int tableSize = (125 * definedSampleCount) / 100;
      sampleDurations = new int[tableSize];
      sampleTimesUs = new long[tableSize];
      sampleIsEncrypted = new boolean[tableSize];
      sampleIsSync = new boolean[tableSize];
    }
  }

  /**
   * Call before readFromInput or readFromArray. needsFill stays true until one of them fills the
   * buffer.
   */
  public void resetForData(int dataCapacity) {
    dataBuffer.reset(dataCapacity);
    hasData = true;
    needsFill = true;
  }

  public boolean isSampleSync(int i) {
    // Without data this is false whatever the table holds. With data, i must be below the table
    // length.
    return (hasData && sampleIsSync[i]);
  }

  /**
   * Arrays and buffer are kept for reuse and not zeroed, so stale values remain past sampleCount.
   */
  public void clear() {
    sampleCount = 0;
    nextSampleTime = 0;
    usesSubsampleEncryption = false;
    hasData = false;
    needsFill = false;
    trackEncryption = null;
  }
}
