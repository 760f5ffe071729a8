package unnamed;

import java.nio.ByteBuffer;

public interface BufferSource {

    int length();

    ByteBuffer buffer();

    int offset();
}
