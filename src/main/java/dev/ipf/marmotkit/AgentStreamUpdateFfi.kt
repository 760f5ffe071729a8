/*
 * Models each kind of update an agent stream reports as one variant of a sealed class, so a when
 * over it can be exhaustive. Every variant except Failed and Finished carries a seq number. The
 * JvmName annotations fix the JVM getter names of the ULong and UByte fields, which Kotlin
 * otherwise mangles because those types are inline value classes.
 */
package dev.ipf.marmotkit

/**
 * FFI export.
 *
 * Incremental agent stream update.
 */
sealed class AgentStreamUpdateFfi {
    data class Chunk(
        @get:JvmName("getSeq_s_VKNKU")
        val seq: kotlin.ULong,
        val text: kotlin.String,
    ) : AgentStreamUpdateFfi() {
        companion object
    }
    
    data class Failed(
        val message: kotlin.String,
    ) : AgentStreamUpdateFfi() {
        companion object
    }
    
    data class Finished(
        val text: kotlin.String,
        val transcriptHashHex: kotlin.String,
        @get:JvmName("getChunkCount_s_VKNKU")
        val chunkCount: kotlin.ULong,
    ) : AgentStreamUpdateFfi() {
        companion object
    }
    
    data class Progress(
        @get:JvmName("getSeq_s_VKNKU")
        val seq: kotlin.ULong,
        val text: kotlin.String,
    ) : AgentStreamUpdateFfi() {
        companion object
    }
    
    /**
     * recordType is a UByte, so its values range from 0 to 255.
     */
    data class Record(
        @get:JvmName("getSeq_s_VKNKU")
        val seq: kotlin.ULong,
        @get:JvmName("getRecordType_w2LRezQ")
        val recordType: kotlin.UByte,
        val text: kotlin.String,
    ) : AgentStreamUpdateFfi() {
        companion object
    }
    
    data class Status(
        @get:JvmName("getSeq_s_VKNKU")
        val seq: kotlin.ULong,
        val status: kotlin.String,
    ) : AgentStreamUpdateFfi() {
        companion object
    }

    companion object
}
