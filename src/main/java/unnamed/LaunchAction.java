package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LaunchAction extends FunctionReferenceBase implements Function2 {
  public final byte kind;

  public LaunchAction(
      int arity,
      Object receiver,
      Class owner,
      String name,
      String signature,
      int autoboxed,
      byte kind) {
    this.kind = kind;
    super(arity, receiver, owner, name, signature, autoboxed);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        long requestId = ((RequestId) p1).value;
        final Continuation completion = (Continuation) p2;

        ViewModelHost viewModelHost = (ViewModelHost) receiver;
        BuildersKt.launch(
            viewModelHost.viewModel.getScope(),
            null,
            null,
            new LaunchBody(viewModelHost, requestId, null, (byte) 2),
            3
        );

        return unit;
      }

      default: {
        long requestId = ((RequestId) p1).value;
        final Continuation completion = (Continuation) p2;

        ViewModelHost viewModelHost = (ViewModelHost) receiver;
        BuildersKt.launch(
            viewModelHost.viewModel.getScope(),
            null,
            null,
            new LaunchBody(viewModelHost, requestId, null, (byte) 3),
            3
        );

        return unit;
      }
    }
  }
}
