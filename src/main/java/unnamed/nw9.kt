package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

/** An HTTP call's callback (OkHttp's Callback under R8's names): j with the response, o with the failure. */
interface nw9 {
    fun j(call: Call, response: Response)

    fun o(call: Call, exception: IOException)
}
