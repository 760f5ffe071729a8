package dev.ipf.marmotkit

/**
 * Radius variants hold a UByte, so radius ranges from 0 to 255. DiscoveryResultsFound and
 * SearchCompleted carry no data and are singletons.
 */
sealed class SearchUpdateTriggerFfi {
    data class ResultsFound(@get:JvmName("getRadius_w2LRezQ") val radius: UByte) : SearchUpdateTriggerFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            radius: Byte,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(radius.toUByte())

        companion object
    }
    data class RadiusStarted(@get:JvmName("getRadius_w2LRezQ") val radius: UByte) : SearchUpdateTriggerFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            radius: Byte,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(radius.toUByte())

        companion object
    }
    data class RadiusCompleted(@get:JvmName("getRadius_w2LRezQ") val radius: UByte) : SearchUpdateTriggerFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            radius: Byte,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(radius.toUByte())

        companion object
    }
    data class RadiusTruncated(@get:JvmName("getRadius_w2LRezQ") val radius: UByte) : SearchUpdateTriggerFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            radius: Byte,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(radius.toUByte())

        companion object
    }
    data class RadiusTimeout(@get:JvmName("getRadius_w2LRezQ") val radius: UByte) : SearchUpdateTriggerFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            radius: Byte,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(radius.toUByte())

        companion object
    }
    object DiscoveryResultsFound : SearchUpdateTriggerFfi()
    object SearchCompleted : SearchUpdateTriggerFfi()
    data class Error(val message: String) : SearchUpdateTriggerFfi() {
        companion object
    }

    companion object
}
