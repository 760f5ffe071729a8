package unnamed;

public final class ByteBufferStream extends ChatListStates {
}
