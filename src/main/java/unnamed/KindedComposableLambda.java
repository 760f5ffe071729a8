package unnamed;

import androidx.compose.runtime.Composer;

/** The restart of AccountSetupContent.render: composes it again with the same state, step callback and header. */
public final class KindedComposableLambda implements oy3 {
    public final byte kind;
    public final AccountSetupState scope;
    public final ay3 content;
    public final TriFunction header;

    public KindedComposableLambda(AccountSetupState scope, ay3 content, TriFunction header, int unused, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.content = content;
        this.header = header;
    }

    @Override
    public final Object m(Object o, Object o1) {
        byte kind = this.kind;
        kotlin.Unit unit = tp9.a;
        TriFunction header = this.header;
        ay3 content = this.content;
        AccountSetupState scope = this.scope;
        Composer composer = (Composer) o;

        ((Integer) o1).getClass();

        switch (kind) {
            case 0:
                AccountSetupContent.render(scope, content, header, composer, IntUtils.o0(1));
                return unit;
            case 1:
                AccountSetupContent.render(scope, content, header, composer, IntUtils.o0(1));
                return unit;
            default:
                AccountSetupContent.render(scope, content, header, composer, IntUtils.o0(1));
                return unit;
        }
    }
}
