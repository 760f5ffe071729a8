package dev.ipf.marmotkit

/**
 * Mutable value-equality data class; localLeafIndex may be null, unlike the flags.
 */
data class LocalPushRegistrationDebugFfi(
  var registered: Boolean,
  var `shareable`: Boolean,
  var localNotificationsEnabled: Boolean,
  var nativePushEnabled: Boolean,
  var localLeafIndex: UInt?,
  var localTokenCached: Boolean
) {
  companion object
}
