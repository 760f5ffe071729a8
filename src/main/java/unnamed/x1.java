package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The first commit's name of Play services' AbstractSafeParcelable, as its safe parcels extend it. */
public abstract class x1 extends AbstractSafeParcelable {
}
