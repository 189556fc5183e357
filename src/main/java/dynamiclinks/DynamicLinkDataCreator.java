/*
 * Rebuilds DynamicLinkData from a parcel of fields tagged with IDs 1 to 6, and writes the same
 * layout back out. Reader and writer must agree on every ID and type: 1 and 2 are strings, 3 an
 * int, 4 a long, 5 a Bundle and 6 a Uri.
 */
package dynamiclinks;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class DynamicLinkDataCreator implements Parcelable.Creator {

  @Override
  public DynamicLinkData createFromParcel(Parcel parcel) {
    // The returned value bounds the loop on dataPosition, so it marks where this object's fields
    // end in the parcel.
    int validateObjectHeader = SafeParcelReader.丨丨丨丨(parcel);
    // Each local keeps its default (0 or null) when its ID never appears, so a parcel with missing
    // fields still builds an object.
    long longValue = 0;
    String firstText = null;
    String secondText = null;
    Bundle bundle = null;
    Uri uri = null;
    int intValue = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      // getFieldId extracts the ID from each header to pick the reader, and the same header goes
      // to that reader.
      int readHeader = SafeParcelReader.丨丨LLlI1(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          firstText = SafeParcelReader.ll丨L1ii(parcel, readHeader);
          break;
        case 2:
          secondText = SafeParcelReader.ll丨L1ii(parcel, readHeader);
          break;
        case 3:
          intValue = SafeParcelReader.llI(parcel, readHeader);
          break;
        case 4:
          longValue = SafeParcelReader.L丨1l(parcel, readHeader);
          break;
        case 5:
          bundle = SafeParcelReader.l丨Li1LL(parcel, readHeader);
          break;
        case 6:
          uri = (Uri) SafeParcelReader.LlLI1(parcel, readHeader, Uri.CREATOR);
          break;
        // Unknown IDs are skipped rather than failing the read.
        default:
          SafeParcelReader.il丨l丨(parcel, readHeader);
          break;
      }
    }
    SafeParcelReader.丨lL(parcel, validateObjectHeader);
    return new DynamicLinkData(firstText, secondText, intValue, longValue, bundle, uri);
  }

  @Override
  public DynamicLinkData[] newArray(int i) {
    return new DynamicLinkData[i];
  }

  public static void writeToParcel(DynamicLinkData dynamicLinkData, Parcel parcel, int i) {
    // headerStart goes back to finishObjectHeader, so the two calls must bracket every field
    // write.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, dynamicLinkData.iil1丨(), false);
    SafeParcelWriter.writeString(parcel, 2, dynamicLinkData.丨IillIi(), false);
    SafeParcelWriter.writeInt(parcel, 3, dynamicLinkData.丨ILI());
    SafeParcelWriter.writeLong(parcel, 4, dynamicLinkData.LIlLi());
    SafeParcelWriter.writeBundle(parcel, 5, dynamicLinkData.iIlL1(), false);
    // The flags argument i reaches only the Uri, the one nested Parcelable.
    SafeParcelWriter.writeParcelable(parcel, 6, dynamicLinkData.lLIL1(), i, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
