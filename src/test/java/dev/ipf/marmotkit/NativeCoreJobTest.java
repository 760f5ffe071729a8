package dev.ipf.marmotkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The job of the native core (libmarmot_uniffi, built from stubs/ by the build), driven over JNA in
 * the binding's wire format: create an account, create a group, send a message, read the timeline.
 */
public class NativeCoreJobTest {
    @Structure.FieldOrder({"capacity", "len", "data"})
    public static class Buf extends Structure {
        public long capacity;
        public long len;
        public Pointer data;

        public static class ByValue extends Buf implements Structure.ByValue {
        }
    }

    @Structure.FieldOrder({"code", "error_buf"})
    public static class Status extends Structure {
        public byte code;
        public Buf.ByValue error_buf = new Buf.ByValue();
    }

    public interface Ready extends Callback {
        void callback(long data, byte pollResult);
    }

    public interface Core extends Library {
        Pointer uniffi_marmot_uniffi_fn_constructor_marmot_new(Buf.ByValue dataDir, Buf.ByValue second, Status status);

        long uniffi_marmot_uniffi_fn_method_marmot_create_identity(Pointer marmot, Buf.ByValue relays, Buf.ByValue inboxRelays);

        long uniffi_marmot_uniffi_fn_method_marmot_create_group(Pointer marmot, Buf.ByValue account, Buf.ByValue name, Buf.ByValue members, Buf.ByValue description);

        long uniffi_marmot_uniffi_fn_method_marmot_send_text(Pointer marmot, Buf.ByValue account, Buf.ByValue group, Buf.ByValue text);

        Buf.ByValue uniffi_marmot_uniffi_fn_method_marmot_timeline_messages(Pointer marmot, Buf.ByValue account, Buf.ByValue query, Status status);

        void ffi_marmot_uniffi_rust_future_poll_rust_buffer(long future, Ready callback, long data);

        Buf.ByValue ffi_marmot_uniffi_rust_future_complete_rust_buffer(long future, Status status);

        void ffi_marmot_uniffi_rust_future_free_rust_buffer(long future);

        Buf.ByValue ffi_marmot_uniffi_rustbuffer_alloc(long size, Status status);
    }

    private final Core core = Native.load("marmot_uniffi", Core.class);

    /** An argument buffer, allocated by the library, which takes it over with the call. */
    private Buf.ByValue buffer(ByteBuffer bytes) {
        Buf.ByValue buf = core.ffi_marmot_uniffi_rustbuffer_alloc(bytes.position(), new Status());
        buf.data.write(0, bytes.array(), 0, bytes.position());
        return buf;
    }

    private Buf.ByValue string(String s) {
        return buffer(ByteBuffer.allocate(1024).put(s.getBytes(StandardCharsets.UTF_8)));
    }

    private Buf.ByValue strings(String... items) {
        ByteBuffer out = ByteBuffer.allocate(1024).putInt(items.length);
        for (String item : items) {
            byte[] bytes = item.getBytes(StandardCharsets.UTF_8);
            out.putInt(bytes.length).put(bytes);
        }
        return buffer(out);
    }

    private static String readString(ByteBuffer in) {
        byte[] bytes = new byte[in.getInt()];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private ByteBuffer await(long future, Status status) {
        List<Byte> polls = new ArrayList<>();
        core.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, (data, poll) -> polls.add(poll), 7L);
        assertEquals(List.of((byte) 0), polls);
        Buf.ByValue result = core.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status);
        ByteBuffer bytes = result.len == 0 ? ByteBuffer.allocate(0) : result.data.getByteBuffer(0, result.len);
        ByteBuffer copy = ByteBuffer.allocate(bytes.remaining()).put(bytes).flip();
        core.ffi_marmot_uniffi_rust_future_free_rust_buffer(future);
        return copy;
    }

    @Test
    public void createsAccountAndGroupThenReadsTheSentMessageInTheTimeline() {
        Status status = new Status();
        Pointer marmot = core.uniffi_marmot_uniffi_fn_constructor_marmot_new(string("/tmp/marmot"), string(""), status);

        ByteBuffer account = await(core.uniffi_marmot_uniffi_fn_method_marmot_create_identity(marmot, strings("wss://relay.test"), strings()), status);
        String accountId = readString(account);
        assertEquals(64, accountId.length());

        String groupId = StandardCharsets.UTF_8.decode(await(core.uniffi_marmot_uniffi_fn_method_marmot_create_group(marmot, string(accountId), string("Friends"), strings(), buffer(ByteBuffer.allocate(1).put((byte) 0))), status)).toString();
        ByteBuffer sent = await(core.uniffi_marmot_uniffi_fn_method_marmot_send_text(marmot, string(accountId), string(groupId), string("hello")), status);
        assertEquals(0, status.code);
        assertEquals(1, sent.getInt());
        assertEquals(1, sent.getInt());
        String messageId = readString(sent);

        ByteBuffer query = ByteBuffer.allocate(1024).put((byte) 1);
        byte[] group = groupId.getBytes(StandardCharsets.UTF_8);
        query.putInt(group.length).put(group).put(new byte[] {0, 0, 0, 0, 0, 0});
        Buf.ByValue page = core.uniffi_marmot_uniffi_fn_method_marmot_timeline_messages(marmot, string(accountId), buffer(query), status);
        ByteBuffer in = page.data.getByteBuffer(0, page.len).order(ByteOrder.BIG_ENDIAN);
        assertEquals(1, in.getInt());
        assertEquals(messageId, readString(in));
        in.get(new byte[4]);
        assertEquals("outgoing", readString(in));
        assertEquals(groupId, readString(in));
        assertEquals(accountId, readString(in));
        assertEquals("hello", readString(in));
    }

    @Test
    public void sendingToAGroupOfAnUnknownAccountFailsWithUnknownAccount() {
        Status status = new Status();
        Pointer marmot = core.uniffi_marmot_uniffi_fn_constructor_marmot_new(string("/tmp/marmot"), string(""), status);
        await(core.uniffi_marmot_uniffi_fn_method_marmot_send_text(marmot, string("nobody"), string("00"), string("hi")), status);
        assertEquals(1, status.code);
        ByteBuffer error = status.error_buf.data.getByteBuffer(0, status.error_buf.len).order(ByteOrder.BIG_ENDIAN);
        assertEquals(5, error.getInt());
        assertEquals("nobody", readString(error));
        assertTrue(status.error_buf.len > 4);
    }
}
