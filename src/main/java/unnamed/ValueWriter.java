package unnamed;

import java.io.IOException;

public interface ValueWriter {
   ValueWriter writeValue(FieldKey field, Object value) throws IOException;

   ValueWriter writeInt(FieldKey field, int value) throws IOException;

   ValueWriter writeLong(FieldKey field, long value) throws IOException;
}
