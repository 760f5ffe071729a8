package unnamed

import android.net.NetworkRequest
import androidx.work.Constraints
import androidx.work.NetworkType


/** The network request the constraints ask for, null when they give none (Constraints.requiredNetworkRequest). */
fun Constraints.networkRequest(): NetworkRequest? = requiredNetworkRequest

/** The network type the constraints require (Constraints.requiredNetworkType). */
val Constraints.requiredNetwork: NetworkType get() = requiredNetworkType
