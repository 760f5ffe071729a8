/*
 * Value object for a saved account: a label, a hex account id, a display name, a short identity,
 * an optional avatar URL and a recovery flag, with equality, hashing and toString over all six. It
 * also exposes three shared composable labels, built once when the class loads.
 */
package unnamed;

public final class SavedAccountItem {
    /** The contact editor's Save button label (SettingsScreenLambda kind 11): the app's Save label, HttpHeaderUtils.headerRule2. */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl saveLabel = HttpHeaderUtils.headerRule2;
    /** The contact editor's name field label (SettingsScreenLambda kind 12): Nickname. */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl nameLabel =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1205413162, false, new ContactFieldLabel(dev.ipf.whitenoise.android.R.string.profile_contact_nickname_hint));
    /** The contact editor's private note field label (kind 12): Notes, as the profile sheet's notes hint. */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl noteLabel =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1205413161, false, new ContactFieldLabel(dev.ipf.whitenoise.android.R.string.profile_contact_notes_hint));

    public final String label;
    public final String accountIdHex;
    public final String displayName;
    public final String shortIdentity;
    public final String avatarUrl;
    public final boolean recoveryRequired;

    public SavedAccountItem(String label, String accountIdHex, String displayName, String shortIdentity, String avatarUrl, boolean recoveryRequired) {
        // Only label and accountIdHex are null-checked here, failing fast with
        // NullPointerException; equals still expects displayName and shortIdentity to be non-null,
        // and avatarUrl alone is handled as nullable.
        label.getClass();
        accountIdHex.getClass();
        this.label = label;
        this.accountIdHex = accountIdHex;
        this.displayName = displayName;
        this.shortIdentity = shortIdentity;
        this.avatarUrl = avatarUrl;
        this.recoveryRequired = recoveryRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedAccountItem)) {
            return false;
        }
        SavedAccountItem savedAccountItem = (SavedAccountItem) obj;
        // All six fields must match: label, accountIdHex and avatarUrl go through uo4.l,
        // displayName and shortIdentity through String.equals.
        if (uo4.l(this.label, savedAccountItem.label) && uo4.l(this.accountIdHex, savedAccountItem.accountIdHex) && this.displayName.equals(savedAccountItem.displayName) && this.shortIdentity.equals(savedAccountItem.shortIdentity) && uo4.l(this.avatarUrl, savedAccountItem.avatarUrl) && this.recoveryRequired == savedAccountItem.recoveryRequired) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from label.hashCode() * 31 and folds in accountIdHex, displayName and
        // shortIdentity through HashCombiner.hashStep, passing 31 each time.
        int hash = HashCombiner.hashStep(HashCombiner.hashStep(HashCombiner.hashStep(this.label.hashCode() * 31, 31, this.accountIdHex), 31, this.displayName), 31, this.shortIdentity);
        String avatarUrl = this.avatarUrl;
        int avatarHash = 0;
        if (avatarUrl != null) {
            avatarHash = avatarUrl.hashCode();
        }
        // A null avatarUrl adds 0, and Boolean.hashCode gives 1231 for true and 1237 for false, so
        // with a null avatar and no recovery the result is hash * 31 + 1237.
        return Boolean.hashCode(this.recoveryRequired) + ((hash + avatarHash) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with OnboardingSavedAccountUi( and lists each field as name=value, with
        // StringBuilder printing null for a missing avatarUrl.
        StringBuilder builder = Formatter2.startBuilder("OnboardingSavedAccountUi(label=", this.label, ", accountIdHex=", this.accountIdHex, ", displayName=");
        Formatter2.appendPairs(builder, this.displayName, ", shortIdentity=", this.shortIdentity, ", avatarUrl=");
        builder.append(this.avatarUrl);
        builder.append(", recoveryRequired=");
        builder.append(this.recoveryRequired);
        builder.append(")");
        return builder.toString();
    }
}
