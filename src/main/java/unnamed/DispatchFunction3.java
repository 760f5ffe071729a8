/*
 * Applies one of several actions to its argument, chosen by kind and using the stored int. Kinds
 * 0, 1, 3 and 4 decode at that address, and kind 5 decodes a range. Kind 2 ignores its Integer
 * argument and returns the stored value. Kinds 6 and 7 copy a ForwardTargetProgress, kind 8 sets
 * Compose content, and kind 9 and every other kind write a float derived from it.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements UnaryFunction {
    public final byte kind;
    public final int $address;

    public DispatchFunction3(int address, byte kind) {
        this.kind = kind;
        this.$address = address;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((BinaryDecoder) obj).decodeAt(this.$address);
            case 1:
                return ((BinaryDecoder) obj).decodeAt(this.$address);
            case 2:
                Integer num = (Integer) obj;
                // getClass serves only as a null check, so a null argument throws
                // NullPointerException before the value is returned.
                num.getClass();
                return Integer.valueOf(this.$address);
            case 3:
                return ((BinaryDecoder) obj).decodeAt(this.$address);
            case 4:
                return ((BinaryDecoder) obj).decodeAt(this.$address);
            case 5:
                return ((BinaryDecoder) obj).decodeRange(this.$address);
            case 6:
                ForwardTargetProgress forwardTargetProgress = (ForwardTargetProgress) obj;
                forwardTargetProgress.getClass();
                return ForwardTargetProgress.copy$default(forwardTargetProgress, null, 0, this.$address, null, 111);
            case 7:
                ForwardTargetProgress forwardTargetProgress2 = (ForwardTargetProgress) obj;
                forwardTargetProgress2.getClass();
                return ForwardTargetProgress.copy$default(forwardTargetProgress2, null, 0, this.$address, null, 111);
            case 8:
                ComposeBuilder composeBuilder = (ComposeBuilder) obj;
                composeBuilder.getClass();
                // The stored int is passed into the content lambda, which is wrapped in a
                // RestartableLambda before being set on the builder.
                ComposeContentLambda content = new ComposeContentLambda(this.$address, (byte) 6);
                composeBuilder.setContent(new RestartableLambda(2026664470, true, content));
                return Unit.INSTANCE;
            case 9:
                // Address 4 writes 5.0 here, while the default case would write 16.0.
                SinkUtils.writeFloat((FloatTarget) obj, this.$address + 1.0f);
                return Unit.INSTANCE;
            default:
                SinkUtils.writeFloat((FloatTarget) obj, 12.0f + this.$address);
                return Unit.INSTANCE;
        }
    }
}
