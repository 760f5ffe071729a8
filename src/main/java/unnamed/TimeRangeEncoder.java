package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements BiAction {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;

    static {
        HashMap hashMap = ExceptionFactory.annotationMap(Protobuf.class, new ProtobufTag(1));
        startMsDescriptor = ExceptionFactory.fieldDescriptor("startMs", ExceptionFactory.descriptorOf(hashMap));
        HashMap hashMap2 = ExceptionFactory.annotationMap(Protobuf.class, new ProtobufTag(2));
        endMsDescriptor = ExceptionFactory.fieldDescriptor("endMs", ExceptionFactory.descriptorOf(hashMap2));
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        TimeWindow longPair = (TimeWindow) obj;
        ObjectEncoderContext valueWriter = (ObjectEncoderContext) obj2;
        valueWriter.add(startMsDescriptor, longPair.getStartMs());
        valueWriter.add(endMsDescriptor, longPair.getEndMs());
    }
}
