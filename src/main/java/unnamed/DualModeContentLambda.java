/*
 * Holds two MutableStates, a DraftStateHolder, a text and an AccountRepository, and when c is
 * called adds one composable section built from them to the receiver it is given. Variant 0 treats
 * the argument as a LazyListScope and hands an ItemContentLambda to d05.n0. Variant 1 treats it as
 * an fb8 builder and passes a ComposeLambda4 to its a method. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;

public final class DualModeContentLambda implements ay3 {
    public final byte variant;
    public final MutableState firstState;
    public final DraftStateHolder draftState;
    public final String text;
    public final AccountRepository repository;
    public final MutableState secondState;

    public DualModeContentLambda(MutableState firstState, DraftStateHolder draftState, String text, AccountRepository repository, MutableState secondState) {
        this.variant = (byte) 0;
        this.firstState = firstState;
        this.draftState = draftState;
        this.text = text;
        this.repository = repository;
        this.secondState = secondState;
    }

    /**
     * This constructor takes the same five values in a different order, with draftState first and
     * firstState fourth; only variant differs afterwards, so the constructor chosen fixes the
     * receiver type c expects.
     */
    public DualModeContentLambda(DraftStateHolder draftState, String text, AccountRepository repository, MutableState firstState, MutableState secondState) {
        this.variant = (byte) 1;
        this.draftState = draftState;
        this.text = text;
        this.repository = repository;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object c(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                LazyListScope scope = (LazyListScope) obj;
                scope.getClass();
                // Each call of c builds a new content lambda around the captured values.
                ItemContentLambda itemContent = new ItemContentLambda(this.firstState, this.draftState, this.text, this.repository, this.secondState, (byte) 1);
                d05.n0(scope, null, new ComposableLambdaImpl(1557099720, true, itemContent), 3);
                return unit;
            default:
                fb8 builder = (fb8) obj;
                builder.getClass();
                ComposeLambda4 sectionContent = new ComposeLambda4(this.draftState, this.text, this.repository, this.firstState, this.secondState, (byte) 20);
                builder.a(new ComposableLambdaImpl(-1489698448, true, sectionContent));
                return unit;
        }
    }
}
