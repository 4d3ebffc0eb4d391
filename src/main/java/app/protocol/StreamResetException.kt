/*
 * Signals an I/O failure caused by a stream reset and carries its HTTP/2 error code.
 */
package app.protocol

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetException(val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
