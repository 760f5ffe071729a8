package unnamed;

import java.util.Arrays;

public final class SuccessWithBytes implements BytesResult {
    public final byte[] bytes;

    public SuccessWithBytes(final byte[] bytes) {
        this.bytes = bytes;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SuccessWithBytes && Arrays.equals(this.bytes, ((SuccessWithBytes)o).bytes));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return StringFormatter.format("Success(bytes=", Arrays.toString(this.bytes), ")");
    }
}
