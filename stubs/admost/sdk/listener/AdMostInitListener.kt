// Stand-in for AdMost's init listener (admost.sdk, not served).
package admost.sdk.listener

interface AdMostInitListener {
    fun onInitCompleted()
    fun onInitFailed(errorCode: Int)
}
