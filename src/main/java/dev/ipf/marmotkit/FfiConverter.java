package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Carries a value of KotlinType across the FFI as FfiType. lift and lower convert the value
 * itself; read and write convert its wire form inside a RustBuffer: big-endian numbers,
 * length-prefixed UTF-8 strings, count-prefixed sequences, a tag byte before optionals.
 * allocationSize_I7RO_PI counts the bytes that write emits for the same value.
 */
public interface FfiConverter<KotlinType, FfiType> {
    KotlinType lift(FfiType value);

    FfiType lower(KotlinType value);

    KotlinType read(ByteBuffer buf);

    /** The bytes write emits for the value; a converter writes this or allocationSize (each hands on to the other). */
    default long allocationSize_I7RO_PI(KotlinType value) {
        return allocationSize(value);
    }

    /** allocationSize_I7RO_PI under the name the first commit's record converters write it by. */
    default long allocationSize(KotlinType value) {
        return allocationSize_I7RO_PI(value);
    }

    void write(KotlinType value, ByteBuffer buf);

    /**
     * Allocates a buffer of allocationSize_I7RO_PI bytes on the native side and writes the value
     * into it; len is what write used. The buffer is freed again if write fails.
     */
    default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(allocationSize_I7RO_PI(value));
        try {
            ByteBuffer bbuf = rbuf.data.getByteBuffer(0L, rbuf.capacity).order(ByteOrder.BIG_ENDIAN);
            write(value, bbuf);
            rbuf.writeField("len", (long) bbuf.position());
            return rbuf;
        } catch (Throwable e) {
            RustBuffer.Companion.free$app(rbuf);
            throw e;
        }
    }

    /**
     * Reads one value from the buffer and frees it. Bytes left over mean the two sides disagree
     * on the layout.
     */
    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        try {
            KotlinType item = read(byteBuf);
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.Companion.free$app(rbuf);
        }
    }
}
