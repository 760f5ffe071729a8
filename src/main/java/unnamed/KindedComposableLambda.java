package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class KindedComposableLambda implements Function2 {
    public final byte kind;
    public final AccountSetupState scope;
    public final Function1 content;
    public final Function3 header;

    public KindedComposableLambda(AccountSetupState scope, Function1 content, Function3 header, int unused, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.content = content;
        this.header = header;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function3 header = this.header;
        Function1 content = this.content;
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
