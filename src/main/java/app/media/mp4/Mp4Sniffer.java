package app.media.mp4;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public abstract class Mp4Sniffer {
  /**
   * Each brand is four ASCII characters packed big-endian, matching the int that readInt takes
   * from the ftyp atom.
   */
  public static final int[] SUPPORTED_BRANDS = new int[] {
      0x69736F6D, // isom
      0x69736F32, // iso2
      0x69736F33, // iso3
      0x69736F34, // iso4
      0x69736F35, // iso5
      0x69736F36, // iso6
      0x69736F39, // iso9
      0x61766331, // avc1
      0x68766331, // hvc1
      0x68657631, // hev1
      0x61763031, // av01
      0x6D703431, // mp41
      0x6D703432, // mp42
      0x33673261, // 3g2a
      0x33673262, // 3g2b
      0x33677236, // 3gr6
      0x33677336, // 3gs6
      0x33676536, // 3ge6
      0x33676736, // 3gg6
      0x4D345620, // M4V␣
      0x4D344120, // M4A␣
      0x66347620, // f4v␣
      0x6B646469, // kddi
      0x4D345650, // M4VP
      0x71742020, // qt␣␣
      0x4D534E56, // MSNV
      0x64627931, // dby1
      0x69736D6C, // isml
      0x70696666 // piff
  };

  public static boolean sniffInternal(
      ExtractorInput input, boolean fragmented, boolean acceptHeic) throws IOException {
    long inputLength = input.getLength();
    // Searches the whole input when its length is known and at most 4096 bytes, otherwise the
    // first 4096. Example: a 1000-byte file gives 1000; an unknown length gives 4096.
    int bytesToSearch =
        (int) (inputLength != C.LENGTH_UNSET && inputLength <= 4096L
            ? inputLength
            : 4096L);

    ParsableByteArray buffer = new ParsableByteArray(64);
    int bytesSearched = 0;
    boolean foundGoodFileType = false;
    boolean isFragmented = false;
    while (bytesSearched < bytesToSearch) {
      // Read an atom header.
      int headerSize = 8;
      buffer.reset(headerSize);
      // Passing true lets a clean end of input return false, which ends the search instead of
      // throwing.
      if (!input.peekFully(buffer.getData(), 0, headerSize, true)) {
        break;
      }
      long atomSize = buffer.readUnsignedInt();
      int atomType = buffer.readInt();
      // For a 64-bit size the header grows to 16 bytes, and the limit is raised so readLong reads
      // bytes 8 to 15.
      if (atomSize == 1) {
        // The extended atom size is the 8 bytes following the atom type.
        headerSize = 16;
        input.peekFully(buffer.getData(), 8, 8);
        buffer.setLimit(16);
        atomSize = buffer.readLong();
      } else if (atomSize == 0) {
        // The atom extends to the end of the input.
        long endPosition = input.getLength();
        if (endPosition != C.LENGTH_UNSET) {
          // The peek position is already past the header, so headerSize is added back. With an
          // unknown length atomSize stays 0 and is rejected just below as too small.
          atomSize = endPosition - input.getPeekPosition() + headerSize;
        }
      }
      if (atomSize < headerSize) {
        // The file is invalid because the atom size is too small for its header.
        return false;
      }
      // Only the header is counted here, because a moov atom is entered rather than skipped.
      bytesSearched += headerSize;

      // Example: a 2000-byte moov within a 4096-byte limit raises the limit to 6096, then caps it
      // at the input length when that is known.
      if (atomType == 0x6D6F6F76 /* moov */) {
        // We have seen the moov atom. We increase the search size to make sure we don't miss an
        // mvex atom because the moov's size exceeds the search length.
        bytesToSearch += (int) atomSize;
        if (inputLength != C.LENGTH_UNSET && bytesToSearch > inputLength) {
          // Make sure we don't exceed the file size.
          bytesToSearch = (int) inputLength;
        }
        // Check for an mvex atom inside the moov atom to identify whether the file is fragmented.
        continue;
      }

      if (atomType == 0x6D6F6F66 /* moof */ || atomType == 0x6D766578 /* mvex */) {
        // The movie is fragmented. Stop searching as we must have read any ftyp atom already.
        isFragmented = true;
        break;
      }

      if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
        // Stop searching as peeking the atom content from here would exceed the search limit.
        break;
      }

      // The cast cannot overflow, since the check above keeps this size below bytesToSearch, an
      // int.
      int atomDataSize = (int) (atomSize - headerSize);
      bytesSearched += atomDataSize;
      if (atomType == 0x66747970 /* ftyp */) {
        // Parse the atom and read the brand identifiers.
        if (atomDataSize < 8) {
          // Fewer than 8 bytes cannot hold the major brand and the minor version.
          return false;
        }
        buffer.reset(atomDataSize);
        input.peekFully(buffer.getData(), 0, atomDataSize);
        // Slots are the major brand, the minor version and then the compatible brands. Example: 24
        // data bytes give 6 slots, with slot 1 skipped. Trailing bytes short of a full slot are
        // ignored.
        int brandsCount = atomDataSize / 4;
        for (int i = 0; i < brandsCount; i++) {
          if (i == 1) {
            // This index refers to the minorVersion, not a brand, so skip it.
            buffer.skipBytes(4);
          } else if (isSupportedBrand(buffer.readInt(), acceptHeic)) {
            foundGoodFileType = true;
            break;
          }
        }
        if (!foundGoodFileType) {
          // The types were not recognized and we cannot continue parsing.
          return false;
        }
      } else if (atomDataSize != 0) {
        // We need to handle nested atoms. We take a shortcut here and catch any ftyp atom that we
        // haven't yet encountered by simply fast-forwarding past non-container atoms.
        input.advancePeekPosition(atomDataSize);
      }
    }
    // The fragmentation found must match the kind asked for, so a fragmented file fails
    // sniffUnfragmented and an unfragmented one fails sniffFragmented.
    return foundGoodFileType && fragmented == isFragmented;
  }

  public static boolean isSupportedBrand(int brand, boolean acceptHeic) {
    // Any brand whose first three characters are 3gp is accepted, whatever the fourth.
    if (brand >>> 8 == 0x336770 /* 3gp */) {
      return true;
    }
    // heic is accepted only when the caller allows it.
    if (brand == 0x68656963 /* heic */ && acceptHeic) {
      return true;
    }

    for (int supportFileType : SUPPORTED_BRANDS) {
      if (supportFileType == brand) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns whether the input has a supported mp4 brand and is fragmented.
   */
  public static boolean sniffFragmented(ExtractorInput input) throws IOException {
    return sniffInternal(input, true, false);
  }

  /**
   * Returns whether the input has a supported mp4 brand and is not fragmented.
   */
  public static boolean sniffUnfragmented(ExtractorInput input, boolean acceptHeic)
      throws IOException {
    return sniffInternal(input, false, acceptHeic);
  }


}
