package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements BiAction {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;

    static {
        HashMap hashMap = ExceptionFactory.annotationMap(TimeRangeField.class, new ProtobufTag(1));
        startMsDescriptor = new FieldDescriptor("startMs", ExceptionFactory.descriptorOf(hashMap));
        HashMap hashMap2 = ExceptionFactory.annotationMap(TimeRangeField.class, new ProtobufTag(2));
        endMsDescriptor = new FieldDescriptor("endMs", ExceptionFactory.descriptorOf(hashMap2));
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        LongPair longPair = (LongPair) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeLong(startMsDescriptor, longPair.start);
        valueWriter.writeLong(endMsDescriptor, longPair.end);
    }
}
