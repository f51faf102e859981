package me.nordador.amap_map_fluttify

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

/**
 * Does Flutter's part for the example and the tests: it loads the plug-in through registerWith and
 * sends calls over its channel as Dart would, returning each reply.
 */
class Dart : BinaryMessenger, PluginRegistry.Registrar {
  /**
   * Values are nullable because setMessageHandler accepts null for a channel.
   */
  private val handlers = mutableMapOf<String, MethodChannel.MethodCallHandler?>()

  init {
    // The channel exists as soon as Dart is built, before any call is sent.
    AmapMapFluttifyPlugin.registerWith(this)
  }

  override fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
    handlers[channel] = handler
  }

  override fun messenger() = this

  fun call(method: String, args: Map<String, Any?>): Any? {
    // "no reply" comes back when a handler returns without answering.
    var reply: Any? = "no reply"
    // getValue throws if the name was never registered, and !! throws if the handler was set to
    // null.
    handlers.getValue("me.nordador/amap_map_fluttify")!!.onMethodCall(MethodCall(method, args), object : MethodChannel.Result {
      override fun success(result: Any?) { reply = result }
      override fun notImplemented() { reply = NOT_IMPLEMENTED }
    })
    // Every handler shown answers before it returns, so reply is final here.
    return reply
  }

  companion object {
    const val NOT_IMPLEMENTED = "notImplemented"
  }
}
