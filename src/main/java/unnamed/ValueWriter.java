package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public interface ValueWriter {
   ValueWriter writeValue(FieldDescriptor field, Object value) throws IOException;

   ValueWriter writeInt(FieldDescriptor field, int value) throws IOException;

   ValueWriter writeLong(FieldDescriptor field, long value) throws IOException;
}
