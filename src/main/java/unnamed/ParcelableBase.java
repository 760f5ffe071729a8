package unnamed;

/**
 * Play services' AbstractSafeParcelable under the name the app's safe parcels extend (BarcodeResult, VersionInfo,
 * ...). R8 merged into it what MultiCaseFunction2 13 names an outgoing message's group by when the group has no
 * name of its own: b the account's directory, b.a its name lookup, J the name of the peer's public key (the
 * account's display name for the key, else its short npub, as AccountManager.displayName gives it); a parcel
 * holds no directory.
 */
public abstract class ParcelableBase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public final Directory b;

    protected ParcelableBase() {
        this.b = null;
    }

    public ParcelableBase(AccountManager accountManager) {
        this.b = new Directory(new NameLookup(accountManager));
    }

    public static final class Directory {
        public final NameLookup a;

        public Directory(NameLookup a) {
            this.a = a;
        }
    }

    public static final class NameLookup {
        public final AccountManager accountManager;

        public NameLookup(AccountManager accountManager) {
            this.accountManager = accountManager;
        }

        public final String J(String publicKeyHex) {
            return accountManager.displayName(publicKeyHex);
        }
    }
}
