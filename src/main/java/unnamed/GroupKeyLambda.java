package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * GroupComposables.showGroupDetails' DisposableEffect (kind 3), keyed on the composed rows, the row's key and its
 * token: the row enters the follow's composed rows (GroupRef) and leaves them when the effect is disposed.
 */
public final class GroupKeyLambda implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final GroupRef rows;
    public final String key;
    public final Object token;
    public final byte kind;

    public GroupKeyLambda(GroupRef rows, String key, Object token, byte kind) {
        this.rows = rows;
        this.key = key;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        GroupRef rows = this.rows;
        String key = this.key;
        Object token = this.token;
        rows.attach(key, token);
        return () -> rows.detach(key, token);
    }
}
