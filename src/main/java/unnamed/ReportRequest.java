package unnamed;

import android.os.Parcelable;

/** A report the app hands to a remote service: MultiAdapter's report call writes it into the call's parcel. */
public interface ReportRequest extends Parcelable {
}
