// Stand-in for Flutter's BinaryMessenger, the host's link to Dart. It has no codec: a channel's
// handler is kept as it is, and the host hands it each call.
package io.flutter.plugin.common

interface BinaryMessenger {
    /**
     * Unlike Flutter's, this takes a MethodCallHandler rather than a byte-level handler.
     */
    fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler?)
}
