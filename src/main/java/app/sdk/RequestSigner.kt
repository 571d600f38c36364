/*
 * Produces a signature string, or null, for a request's type, parameters, URL and aid.
 */
package app.sdk

import com.st.entertainment.core.api.NetworkRequestType
import java.util.HashMap

interface RequestSigner {
    /**
     * Sign Request
     */
    fun sign(
        type: NetworkRequestType,
        params: HashMap<String, Any?>,
        url: String, aid: String
    ): String?
}
