package unnamed;

import dev.ipf.marmotkit.MessageTagFfi;
import kotlin.jvm.functions.Function1;

/**
 * The debug row's tag formatter (MessageRecordViews.renderMessageDetails, kind 19): a tag as its
 * elements joined by "=", its name first ("dbg=open").
 */
public final class MessageTags implements Function1<Object, Object> {
    public final byte kind;

    public MessageTags(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tag) {
        return String.join("=", ((MessageTagFfi) tag).getValues());
    }
}
