/*
 * Immutable bundle of a chat route's coroutine scope holder, optional relay info, reply and
 * optional relay scope, unpacked from the four slots of a SessionHelper. Equality and hashing
 * cover all four fields.
 */
package unnamed;

import java.util.Objects;

public final class ChatRouteState {
    public final CoroutineScopeHolder scopeHolder;
    public final RelayInfo relayInfo;
    public final Reply reply;
    public final RelayScope relayScopeHolder;

    /**
     * Casts each slot to its expected type, so a slot holding anything else throws
     * ClassCastException here.
     */
    public ChatRouteState(SessionHelper helper) {
        this.scopeHolder = (CoroutineScopeHolder) helper.first;
        this.relayInfo = (RelayInfo) helper.second;
        this.reply = (Reply) helper.third;
        this.relayScopeHolder = (RelayScope) helper.fourth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChatRouteState) {
                ChatRouteState other = (ChatRouteState) o;
                // scopeHolder and reply are dereferenced directly and must be non-null; the two
                // relay fields go through Objects.equals and may be null.
                if (this.scopeHolder.equals(other.scopeHolder) && Objects.equals(this.relayInfo, other.relayInfo)
                        && this.reply.equals(other.reply)
                        && Objects.equals(this.relayScopeHolder, other.relayScopeHolder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is ((scope * 961 + relayInfo) * 31 + reply) * 31 + relayScope, where a null
        // relay field counts as 0.
        int scopeHash = this.scopeHolder.hashCode() * 961;
        RelayInfo relayInfo = this.relayInfo;
        int contentHash = (scopeHash + (relayInfo == null ? 0 : relayInfo.hashCode())) * 31;
        int totalHash = (this.reply.hashCode() + contentHash) * 31;
        RelayScope relayScopeHolder = this.relayScopeHolder;
        return totalHash + (relayScopeHolder != null ? relayScopeHolder.hashCode() : 0);
    }
}
