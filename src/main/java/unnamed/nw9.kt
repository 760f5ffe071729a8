package unnamed

import java.io.IOException

/** An HTTP call's callback (OkHttp's Callback under R8's names): j with the response, o with the failure. */
interface nw9 {
    fun j(call: tm7, response: wu7)

    fun o(call: tm7, exception: IOException)
}
