/*
 * Serializes AppQuarantinedGroupFfi to and from a ByteBuffer by handing each field to its own
 * converter. The group id hex string goes first and the quarantine reason second. The size, write
 * and read methods all keep that order, so what write emits is what read expects.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeAppQuarantinedGroupFfi implements FfiConverterRustBuffer<AppQuarantinedGroupFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeAppQuarantinedGroupFfi INSTANCE = new FfiConverterTypeAppQuarantinedGroupFfi();

    private FfiConverterTypeAppQuarantinedGroupFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull AppQuarantinedGroupFfi value) {
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex())
                + FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.INSTANCE.allocationSize_I7RO_PI(value.getReason());
    }

    @Override
    public void write(@NotNull AppQuarantinedGroupFfi value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
        FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.INSTANCE.write(value.getReason(), buf);
    }

    @Override
    @NotNull
    public AppQuarantinedGroupFfi read(@NotNull ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the string is read before the
        // reason, matching write.
        return new AppQuarantinedGroupFfi(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.INSTANCE.read(buf)
        );
    }
}
