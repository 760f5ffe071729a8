/*
 * Immutable value object that records which chat and group are selected, which chat and account
 * the screen is rendering, and two flags for navigation-account stability and composer visibility.
 * equals, hashCode and toString all cover the same six fields, so routes can serve as comparison
 * keys. A field added to one of these methods must be added to all three, or equal routes could
 * hash differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationDictationComposerRoute {
    public final String selectedChatId;
    public final String selectedGroupIdHex;
    public final String renderedChatId;
    public final String renderedAccountRef;
    public final boolean navigationAccountStable;
    public final boolean composerVisible;

    /**
     * Any of the four strings may be null; equals treats two null fields as equal, and hashCode
     * counts a null field as 0.
     */
    public ConversationDictationComposerRoute(String selectedChatId, String selectedGroupIdHex, String renderedChatId, String renderedAccountRef, boolean navigationAccountStable, boolean composerVisible) {
        this.selectedChatId = selectedChatId;
        this.selectedGroupIdHex = selectedGroupIdHex;
        this.renderedChatId = renderedChatId;
        this.renderedAccountRef = renderedAccountRef;
        this.navigationAccountStable = navigationAccountStable;
        this.composerVisible = composerVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationDictationComposerRoute)) {
            return false;
        }
        ConversationDictationComposerRoute route = (ConversationDictationComposerRoute) other;
        // Strings compare through the null-safe Intrinsics.areEqual and booleans compare by value.
        // Any single difference makes the two routes unequal.
        if (!Intrinsics.areEqual(this.selectedChatId, route.selectedChatId) || !Intrinsics.areEqual(this.selectedGroupIdHex, route.selectedGroupIdHex) || !Intrinsics.areEqual(this.renderedChatId, route.renderedChatId) || !Intrinsics.areEqual(this.renderedAccountRef, route.renderedAccountRef) || this.navigationAccountStable != route.navigationAccountStable || this.composerVisible != route.composerVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int selectedChatIdHash;
        int selectedGroupIdHash;
        int renderedChatIdHash;
        String selectedChatId = this.selectedChatId;
        int renderedAccountRefHash = 0;
        if (selectedChatId == null) {
            selectedChatIdHash = 0;
        } else {
            selectedChatIdHash = selectedChatId.hashCode();
        }
        // Uses the usual 31-multiplier chaining: each step adds the next field's hash to the
        // running result and then multiplies by 31, so field order changes the hash. For example,
        // selectedChatId's hash h enters as h*31 before the group hash is added.
        int result = selectedChatIdHash * 31;
        String selectedGroupIdHex = this.selectedGroupIdHex;
        if (selectedGroupIdHex == null) {
            selectedGroupIdHash = 0;
        } else {
            selectedGroupIdHash = selectedGroupIdHex.hashCode();
        }
        result = (result + selectedGroupIdHash) * 31;
        String renderedChatId = this.renderedChatId;
        if (renderedChatId == null) {
            renderedChatIdHash = 0;
        } else {
            renderedChatIdHash = renderedChatId.hashCode();
        }
        result = (result + renderedChatIdHash) * 31;
        String renderedAccountRef = this.renderedAccountRef;
        if (renderedAccountRef != null) {
            renderedAccountRefHash = renderedAccountRef.hashCode();
        }
        // The account ref hash is added to the running result, then navigationAccountStable is
        // folded in through HashCombiner.hashWithBoolean. Boolean.hashCode(composerVisible) is
        // added last: 1231 for true, 1237 for false.
        return Boolean.hashCode(this.composerVisible) + HashCombiner.hashWithBoolean((result + renderedAccountRefHash) * 31, 31, this.navigationAccountStable);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order as name=value pairs, and nulls are printed as
        // null.
        StringBuilder builder = StringBuilders.create("ConversationDictationComposerRoute(selectedChatId=", this.selectedChatId, ", selectedGroupIdHex=",
                this.selectedGroupIdHex, ", renderedChatId=");
        StringBuilders.appendAll(builder, this.renderedChatId, ", renderedAccountRef=", this.renderedAccountRef, ", navigationAccountStable=");
        builder.append(this.navigationAccountStable);
        builder.append(", composerVisible=");
        builder.append(this.composerVisible);
        builder.append(")");
        return builder.toString();
    }
}
