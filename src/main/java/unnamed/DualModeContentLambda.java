package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualModeContentLambda implements Function1 {
    public final byte variant;
    public final x76 firstState;
    public final DraftStateHolder draftState;
    public final String text;
    public final AccountRepository repository;
    public final x76 secondState;

    /**
     * Variant 0 builds item content. The two constructors take their states in different
     * positions, so check which overload is called.
     */
    public DualModeContentLambda(x76 firstState, DraftStateHolder draftState, String text, AccountRepository repository, x76 secondState) {
        this.variant = (byte) 0;
        this.firstState = firstState;
        this.draftState = draftState;
        this.text = text;
        this.repository = repository;
        this.secondState = secondState;
    }

    /**
     * Variant 1 builds a section, and here firstState is the fourth argument.
     */
    public DualModeContentLambda(DraftStateHolder draftState, String text, AccountRepository repository, x76 firstState, x76 secondState) {
        this.variant = (byte) 1;
        this.draftState = draftState;
        this.text = text;
        this.repository = repository;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                d05 scope = (d05) obj;
                scope.getClass();
                ItemContentLambda itemContent = new ItemContentLambda(this.firstState, this.draftState, this.text, this.repository, this.secondState, (byte) 1);
                // The item content is wrapped in ro1 with a fixed key and added to the scope.
                d05.n0(scope, null, new ro1(1557099720, true, itemContent), 3);
                return unit;
            default:
                fb8 builder = (fb8) obj;
                builder.getClass();
                // Tag 20 is passed to SectionContentLambda along with the captured state.
                SectionContentLambda sectionContent = new SectionContentLambda(this.draftState, this.text, this.repository, this.firstState, this.secondState, (byte) 20);
                builder.a(new ro1(-1489698448, true, sectionContent));
                return unit;
        }
    }
}
