package unnamed;

import java.util.List;

public final class ShareAccountAliases {
    public final String displayName;
    public final List human;
    public final List identity;

    public ShareAccountAliases(String str, List list, List list2) {
        this.displayName = str;
        this.human = list;
        this.identity = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShareAccountAliases)) {
                return false;
            }
            ShareAccountAliases shareAccountAliases = (ShareAccountAliases) obj;
            if (!this.displayName.equals(shareAccountAliases.displayName) || !this.human.equals(shareAccountAliases.human) || !this.identity.equals(shareAccountAliases.identity)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.identity.hashCode() + PathArcHelper.combineHash(this.displayName.hashCode() * 31, 31, this.human);
    }

    @Override
    public final String toString() {
        return Formatter2.finish(new StringBuilder("ShareAccountAliases(displayName=").append(this.displayName).append(", human=").append(this.human).append(", identity="), this.identity, ")");
    }
}
