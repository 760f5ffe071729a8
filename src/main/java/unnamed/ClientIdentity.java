/*
 * Holds a calling package name and whether it is verified. Equality compares these two fields, and
 * toString returns just the package name.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ClientIdentity {
    public final String packageName;
    public final boolean verified;

    public ClientIdentity(String str, boolean z) {
        // Rejects a null package name at construction, so for objects built here the null branch
        // in toString is not reached.
        IntUtils.requireNonNull(str);
        this.packageName = str;
        this.verified = z;
        IntUtils.requireNonNull("com.google.android.gms");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity clientIdentity = (ClientIdentity) obj;
        return Objects.equals(this.packageName, clientIdentity.packageName) && "com.google.android.gms".equals("com.google.android.gms") && this.verified == clientIdentity.verified;
    }

    public final int hashCode() {
        // Mixes the package name and verified flag with fixed values, so two identities that are
        // equal also hash alike.
        return Arrays.hashCode(new Object[]{this.packageName, "com.google.android.gms", null, 4225, Boolean.valueOf(this.verified), null});
    }

    public final String toString() {
        String str = this.packageName;
        if (str == null) {
            IntUtils.throwNullValue(null);
            throw null;
        }
        return str;
    }
}
