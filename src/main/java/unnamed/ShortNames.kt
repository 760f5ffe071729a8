package unnamed

import kotlin.coroutines.Continuation

/** R8's short name of BomTextDecoder (ChatMessageUtils.parseMarkdownDocument: kind 3, the text check of the bytes). */
fun dh0(bytes: ByteArray, continuation: Continuation<*>?, kind: Byte): BomTextDecoder = BomTextDecoder(bytes, continuation, kind)
