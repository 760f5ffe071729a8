/*
 * Immutable value that bundles a conversation's member list with four flags about how far that
 * membership is known. Instances compare field by field, hash over the same fields, and print
 * every field with its label.
 */
package unnamed;

import java.util.List;

public final class ConversationMembershipSeed {
    public final List members;
    public final boolean membersLoaded;
    public final boolean seededMembershipKnown;
    public final boolean seededSelfMember;
    public final boolean membersVerified;

    public final List getMembers() {
        return this.members;
    }

    public final boolean isMembersLoaded() {
        return this.membersLoaded;
    }

    public final boolean isMembersVerified() {
        return this.membersVerified;
    }

    public final boolean isSeededMembershipKnown() {
        return this.seededMembershipKnown;
    }

    public final boolean isSeededSelfMember() {
        return this.seededSelfMember;
    }

    /**
     * Takes seededSelfMember before seededMembershipKnown, which is the reverse of the field
     * order, so positional callers must follow this parameter order.
     */
    public ConversationMembershipSeed(List members, boolean membersLoaded, boolean seededSelfMember, boolean seededMembershipKnown, boolean membersVerified) {
        this.members = members;
        this.membersLoaded = membersLoaded;
        this.seededSelfMember = seededSelfMember;
        this.seededMembershipKnown = seededMembershipKnown;
        this.membersVerified = membersVerified;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ConversationMembershipSeed) {
                ConversationMembershipSeed seed = (ConversationMembershipSeed) o;
                // members is compared with equals, so two seeds holding equal but distinct lists
                // are equal.
                if (this.members.equals(seed.members) && this.membersLoaded == seed.membersLoaded && this.seededSelfMember == seed.seededSelfMember && this.seededMembershipKnown == seed.seededMembershipKnown && this.membersVerified == seed.membersVerified) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the list hash and the first three flags through HashCombiner.mix with multiplier
        // 31, in the same field order that equals uses, then adds the Boolean hash of the last
        // flag.
        int hash = HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(members.hashCode() * 31, 31, this.membersLoaded), 31, this.seededSelfMember), 31, this.seededMembershipKnown);
        return Boolean.hashCode(this.membersVerified) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ConversationMembershipSeed(members=");
        builder.append(this.members);
        builder.append(", membersLoaded=");
        builder.append(this.membersLoaded);
        builder.append(", seededSelfMember=");
        // The remaining labels and flags go through helpers, and the final flag and the closing
        // ")" are passed to ExceptionFactory.appendAndClose, whose result is returned.
        HashCombiner.appendFlags(builder, seededSelfMember, ", seededMembershipKnown=", seededMembershipKnown, ", membersVerified=");
        return ExceptionFactory.appendAndClose(builder, membersVerified, ")");
    }
}
