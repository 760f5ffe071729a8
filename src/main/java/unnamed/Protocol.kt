package unnamed

/** OkHttp's protocol enum under the callers' name (SuspendTaskLambda kind 4's protocol checks). */
typealias Protocol = okhttp3.Protocol
