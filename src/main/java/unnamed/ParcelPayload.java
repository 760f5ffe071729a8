package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The payload parcel of a ParcelableResponse (its field 2, beside the response code): RecoveryPayloadParcel, the
 * one payload parcel of the tree, which ParcelCreatorFactory kind 3 reads back.
 */
public abstract class ParcelPayload extends AbstractSafeParcelable {
}
