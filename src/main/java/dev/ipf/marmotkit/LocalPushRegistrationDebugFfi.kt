package dev.ipf.marmotkit

/**
 * Mutable value-equality data class; localLeafIndex may be null, unlike the flags.
 */
data class LocalPushRegistrationDebugFfi(
  var registered: Boolean,
  var `shareable`: Boolean,
  var localNotificationsEnabled: Boolean,
  var nativePushEnabled: Boolean,
  @get:JvmName("getLocalLeafIndex_0hXNFcg")
  var localLeafIndex: UInt?,
  var localTokenCached: Boolean
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        registered: Boolean,
        shareable: Boolean,
        localNotificationsEnabled: Boolean,
        nativePushEnabled: Boolean,
        localLeafIndex: Any?,
        localTokenCached: Boolean,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        registered, shareable, localNotificationsEnabled, nativePushEnabled,
        localLeafIndex as UInt?, localTokenCached,
    )

  companion object
}
