/*
 * Value wrapper around one initial group member. Equality, hash and string form all delegate to
 * that member, so the member must be non-null for equals and hashCode to work.
 */
package unnamed;

public final class NewGroup {
    public final GroupMember initialMember;

    public NewGroup(GroupMember member) {
        this.initialMember = member;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewGroup)) {
            return false;
        }
        return this.initialMember.equals(((NewGroup) obj).initialMember);
    }

    public final int hashCode() {
        return this.initialMember.hashCode();
    }

    public final String toString() {
        return "NewGroup(initialMember=" + this.initialMember + ')';
    }
}
