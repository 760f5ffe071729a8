/*
 * Value key pairing an account reference with a hex group id, for use in maps and sets.
 */
package unnamed;

public final class GroupKey2 {
    public final String accountRef;
    public final String groupIdHex;

    public GroupKey2(String str, String str2) {
        // getClass throws on null, so neither field is ever null once the key is constructed.
        str.getClass();
        str2.getClass();
        this.accountRef = str;
        this.groupIdHex = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupKey2)) {
            return false;
        }
        GroupKey2 groupKey2 = (GroupKey2) obj;
        return UiUtils.equalsNullSafe(this.accountRef, groupKey2.accountRef) && UiUtils.equalsNullSafe(this.groupIdHex, groupKey2.groupIdHex);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * accountRef hash + groupIdHex hash, so swapping the two strings usually
        // gives a different hash.
        return this.groupIdHex.hashCode() + this.accountRef.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Key(accountRef=", this.accountRef, ", groupIdHex=", this.groupIdHex, ")");
    }
}
