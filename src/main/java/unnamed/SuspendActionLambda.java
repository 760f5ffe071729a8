package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendActionLambda extends SuspendLambdaBase implements Function1 {
    public final byte kind;
    public final StateMachine machine;

    public SuspendActionLambda(StateMachine stateMachine, Continuation continuation2, byte kind) {
        super(1, continuation2);
        this.kind = kind;
        this.machine = stateMachine;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Continuation continuation2 = (Continuation) obj;
                Unit unit = Unit.INSTANCE;
                ((SuspendActionLambda) create(continuation2)).invokeSuspend(unit);
                return unit;
            case 1:
                Continuation continuation22 = (Continuation) obj;
                Unit unit2 = Unit.INSTANCE;
                ((SuspendActionLambda) create(continuation22)).invokeSuspend(unit2);
                return unit2;
            case 2:
                Continuation continuation23 = (Continuation) obj;
                Unit unit3 = Unit.INSTANCE;
                ((SuspendActionLambda) create(continuation23)).invokeSuspend(unit3);
                return unit3;
            default:
                Continuation continuation24 = (Continuation) obj;
                Unit unit4 = Unit.INSTANCE;
                ((SuspendActionLambda) create(continuation24)).invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        int i = this.kind;
        StateMachine stateMachine = this.machine;
        switch (i) {
            case 0:
                return new SuspendActionLambda(stateMachine, continuation2, (byte) 0);
            case 1:
                return new SuspendActionLambda(stateMachine, continuation2, (byte) 1);
            case 2:
                return new SuspendActionLambda(stateMachine, continuation2, (byte) 2);
            default:
                return new SuspendActionLambda(stateMachine, continuation2, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ChatSupport.rethrowIfFailed(obj);
                this.machine.pending = false;
                return unit;
            case 1:
                ChatSupport.rethrowIfFailed(obj);
                this.machine.start();
                return unit;
            case 2:
                ChatSupport.rethrowIfFailed(obj);
                StateMachine stateMachine = this.machine;
                stateMachine.update(stateMachine.pending);
                return unit;
            default:
                ChatSupport.rethrowIfFailed(obj);
                this.machine.stop();
                return unit;
        }
    }
}
