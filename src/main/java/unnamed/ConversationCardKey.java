/*
 * Value key made of a tag and an id, used wherever two keys must compare equal by content rather
 * than by identity.
 */
package unnamed;

public final class ConversationCardKey
{
    public final String tag;
    public final int id;
    
    public ConversationCardKey(final String tag, final int id) {
        // Throws NullPointerException for a null tag, so hashCode can call tag.hashCode without a
        // check.
        tag.getClass();
        this.tag = tag;
        this.id = id;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConversationCardKey)) {
            return false;
        }
        final ConversationCardKey other = (ConversationCardKey)o;
        return UiUtils.equalsNullSafe(this.tag, other.tag) && this.id == other.id;
    }
    
    @Override
    public final int hashCode() {
        // Matches equals: for tag "a" and id 1 this gives 97 * 31 + 1 = 3008.
        return Integer.hashCode(this.id) + this.tag.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final String tag = this.tag;
        final int id = this.id;
        final StringBuilder sb = new StringBuilder();
        sb.append("ConversationCardKey(tag=");
        sb.append(tag);
        sb.append(", id=");
        sb.append(id);
        sb.append(")");
        return sb.toString();
    }
}
