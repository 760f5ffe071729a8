package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * SemanticsProperties' keys under the names that the merged semantics lambdas and the app's copy of the
 * traversal sorting give them. Only the key that the callers show is here.
 */
public final class SinkOptions {
    private SinkOptions() {
    }

    /** isTraversalGroup. */
    public static final SemanticsPropertyKey TRAVERSAL_GROUP = SemanticsProperties.INSTANCE.getIsTraversalGroup();

    /*
     * Keys of the merged semantics lambdas that nothing creates yet (MessageValueConverter 3, 4, 8, 12,
     * 14): which of SemanticsProperties' keys R8 inlined there is not shown, so each is a key of its
     * own under the caller's name (merged as the library merges by default: the parent kept).
     */
    public static final SemanticsPropertyKey primaryKey = new SemanticsPropertyKey("primaryKey", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    public static final SemanticsPropertyKey secondaryKey = new SemanticsPropertyKey("secondaryKey", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    public static final SemanticsPropertyKey assignKey = new SemanticsPropertyKey("assign", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    public static final SemanticsPropertyKey markKey = new SemanticsPropertyKey("mark", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    /* ActionDispatcher5 4 (nothing creates it; no library lambda sets two Unit keys before a paneTitle). */
    public static final SemanticsPropertyKey prepareKey = new SemanticsPropertyKey("prepare", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    /* ValueConverter 8 (FileAttachmentCardKt: the card without a local copy) and 27: which key is not shown. */
    public static final SemanticsPropertyKey unitKey = new SemanticsPropertyKey("unit", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    public static final SemanticsPropertyKey flushKey = new SemanticsPropertyKey("flush", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    /* ViewAndErrorMapper 20 and 23: which key is not shown. */
    public static final SemanticsPropertyKey selectKey = new SemanticsPropertyKey("select", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    public static final SemanticsPropertyKey scrollKey = new SemanticsPropertyKey("scroll", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    /* ValueConverter2 2 (AacUtil.normalizeFlags): which Unit key is not shown. */
    public static final SemanticsPropertyKey DEFAULT = new SemanticsPropertyKey("default", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    public static final SemanticsPropertyKey FLAG = new SemanticsPropertyKey("flag", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    /* ValueMapper 7 and 8 (with SinkUtils.flush, 10 and 11): Unit keys; which keys is not shown. */
    public static final SemanticsPropertyKey CLEAR = new SemanticsPropertyKey("clear", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    public static final SemanticsPropertyKey FLUSH = new SemanticsPropertyKey("flushed", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    /* SinkUtils.setup (ValueMapper 24): which key is not shown. */
    public static final SemanticsPropertyKey setupKey = new SemanticsPropertyKey("setup", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    /* StateUpdater 10: the field's non-blank text set on the node; which String key is not shown. */
    public static final SemanticsPropertyKey DEFAULT_OPTIONS = new SemanticsPropertyKey("options", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    /* SinkUtils.drain and SinkUtils.close (ValueConverter2 1 and 4): an int key and a Unit key; which keys is not shown. */
    public static final SemanticsPropertyKey drainKey = new SemanticsPropertyKey("drain", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    public static final SemanticsPropertyKey closeKey = new SemanticsPropertyKey("close", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    /* SinkUtils.applyKind and SinkUtils.applyDefault (AppStateCallback 16, 28 and 24): an int key and a Unit key; which keys is not shown. */
    public static final SemanticsPropertyKey kindKey = new SemanticsPropertyKey("kind", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
    public static final SemanticsPropertyKey appliedKey = new SemanticsPropertyKey("applied", (kotlin.jvm.functions.Function2) (parent, child) -> parent);
}
