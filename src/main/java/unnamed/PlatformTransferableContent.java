/*
 * Value pairing an optional link URI with a Bundle of extras, with equals, hashCode and toString
 * defined over both fields.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformTransferableContent {
    public final Uri linkUri;
    public final Bundle extras;

    public PlatformTransferableContent(Uri linkUri, Bundle bundle) {
        this.linkUri = linkUri;
        this.extras = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTransferableContent)) {
            return false;
        }
        PlatformTransferableContent other = (PlatformTransferableContent) obj;
        // Bundle keeps Object's identity equals, so two distinct bundles with the same contents
        // are unequal here.
        return Intrinsics.areEqual(this.linkUri, other.linkUri) && Intrinsics.areEqual(this.extras, other.extras);
    }

    @Override
    public final int hashCode() {
        // A null link URI hashes as 0. Extras must be non-null, or this throws
        // NullPointerException.
        return this.extras.hashCode() + ((this.linkUri == null ? 0 : this.linkUri.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        Uri uri = this.linkUri;
        Bundle bundle = this.extras;
        return "PlatformTransferableContent(linkUri=" + uri + ", extras=" + bundle + ")";
    }
}
