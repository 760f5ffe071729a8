package unnamed;

import android.os.Parcelable;

/**
 * A request the app hands to a remote service: MultiAdapter's kind 17 writes it into the service call's parcel
 * (ParcelHelper), MultiTaskCoroutine submits it to the request service. Each request writes its own values.
 */
public interface ServiceRequest extends Parcelable {
}
