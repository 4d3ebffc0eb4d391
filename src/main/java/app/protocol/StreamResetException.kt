package app.protocol

import java.io.IOException

/**
 * The code is kept both in the message and as errorCode for callers.
 */
class StreamResetException(val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
