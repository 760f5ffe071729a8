package unnamed

/*
 * OkHttp's client and its builder under the names that MultiHolder's default-client layout (its copy of
 * OkHttpClient.Builder's setup: no retry on connection failure, 30 s connect and read, 30 min a call)
 * and SuspendTaskLambda's WebSocket upgrade give them.
 */

typealias ClientBuilder = okhttp3.OkHttpClient.Builder

typealias Client = okhttp3.OkHttpClient
