package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorReportTask implements Function0 {
    public final byte kind;
    public final ColorScheme2 sink;
    public final String message;

    /**
     * Constructor order is sink, message, kind. The sink must be a ClipboardHost, because b()
     * casts it on every call.
     */
    public ErrorReportTask(ColorScheme2 tasks, String tag, byte kind) {
        this.kind = kind;
        this.sink = tasks;
        this.message = tag;
    }

    @Override
    public final Object invoke() {
        // Only kind 1 swaps a null message for an empty string. Every other kind passes the
        // message through unchanged, and all kinds return tp9.a.
        switch(this.kind) {
            case 0:
                ((ClipboardHost)this.sink)
                        .report(Decoration.create(this.message));
                return Unit.INSTANCE;
            case 1:
                String current = this.message;
                String text;
                if (current == null) {
                    text = "";
                } else {
                    text = current;
                }

                ((ClipboardHost)this.sink)
                        .report(Decoration.create(text));
                return Unit.INSTANCE;
            case 2:
                ((ClipboardHost)this.sink)
                        .report(Decoration.create(this.message));
                return Unit.INSTANCE;
            case 3:
                ((ClipboardHost)this.sink)
                        .report(Decoration.create(this.message));
                return Unit.INSTANCE;
            case 4:
                ((ClipboardHost)this.sink)
                        .report(Decoration.create(this.message));
                return Unit.INSTANCE;
            case 5:
                ((ClipboardHost)this.sink)
                        .report(Decoration.create(this.message));
                return Unit.INSTANCE;
            default:
                ((ClipboardHost)this.sink)
                        .report(Decoration.create(this.message));
                return Unit.INSTANCE;
        }
    }
}
