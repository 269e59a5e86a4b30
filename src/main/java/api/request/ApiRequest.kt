/*
 * Turns a subclass's getRequest string into a logged request body, reporting its UTF-8 byte count
 * and later writing those same bytes to the stream.
 */
package api.request

import com.ixrerex.commons.log.LogUtils
import com.ixrerex.core.models.ApiCallDataModel
import com.ixrerex.core.network.ApiCall
import java.io.OutputStream

abstract class ApiRequest(apiCallSettings: ApiCallSettings, apiCallDataModel: ApiCallDataModel<*>) : ApiCall(apiCallSettings, apiCallDataModel) {
    var body: String = ""
    abstract fun getRequest(): String

    override fun prepareRequest(): Int {
        body = getRequest()
        LogUtils.logServerRequest(this.javaClass.simpleName, body)
        // Counts bytes, not characters; fillRequest writes an empty body unless this ran first.
        val bytes = body.toByteArray(Charsets.UTF_8)
        return bytes.size
    }

    override fun fillRequest(outputStream: OutputStream) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        outputStream.write(bytes)
    }
}
