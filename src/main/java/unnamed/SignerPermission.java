/*
 * Pairs a signing operation with an optional event kind in final fields, checked in the
 * constructor. Construction never completes for GetPublicKey, for a kind that is missing with
 * SignEvent or present with any other operation, or for a negative kind. Equality, hashing and
 * toString use both fields.
 */
package unnamed;

public final class SignerPermission {
    public final SignRequestType operation;
    public final Integer kind;

    public SignerPermission(SignRequestType operation, Integer num) {
        this.operation = operation;
        this.kind = num;
        if (operation == SignRequestType.GetPublicKey) {
            Preconditions.throwIllegalArgument("get_public_key is not a reusable signer permission");
            throw null;
        }
        // Fails when exactly one side holds. SignEvent with null gives true != false, and another
        // operation with kind 5 gives false != true, while SignEvent with kind 1 passes.
        if ((operation == SignRequestType.SignEvent) != (num != null)) {
            Preconditions.throwIllegalArgument("only sign_event permissions carry a kind");
            throw null;
        }
        if (num != null && num.intValue() < 0) {
            Preconditions.throwIllegalArgument("event kind must not be negative");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignerPermission)) {
            return false;
        }
        SignerPermission signerPermission = (SignerPermission) obj;
        return this.operation == signerPermission.operation && UiUtils.equalsNullSafe(this.kind, signerPermission.kind);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.operation.hashCode() * 31;
        Integer num = this.kind;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "SignerPermission(operation=" + this.operation + ", kind=" + this.kind + ')';
    }
}
