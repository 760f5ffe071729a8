package unnamed

import androidx.datastore.core.CorruptionException

/*
 * AndroidX DataStore's names under those MultiStepSuspendTask.kt's copies of the store's read and
 * transform give them: the corruption its serializer reports, and the transform that updateData
 * hands a value to.
 */

typealias StoreCorruptionException = CorruptionException

typealias DataTransform = suspend (Any?) -> Any?
