package unnamed

/**
 * WorkManager's required network type (ResumableLambda 23, the library's network-request constraint:
 * NOT_REQUIRED builds no request, TEMPORARILY_UNMETERED adds its capability, UNMETERED, NOT_ROAMING
 * and METERED one each, by ordinal).
 */
typealias RequiredNetwork = androidx.work.NetworkType
