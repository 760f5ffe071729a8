package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ChatComposables.renderMemberList's restart: composes it again with the same arguments. */
public final class yo2 implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final List members;
    public final ComposableLambdaImpl itemContent;

    public yo2(byte kind, int changed, List members, ComposableLambdaImpl itemContent) {
        this.kind = kind;
        this.changed = changed;
        this.members = members;
        this.itemContent = itemContent;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        ChatComposables.renderMemberList(this.members, this.itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
