/*
 * Returns the pixel20Y value of the MapLabelItem stored in HEAP under refId to the channel caller.
 * Unlike the polyline handlers, it prints no log line.
 */
package me.nordador.amap_map_fluttify

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import me.nordador.foundation_fluttify.HEAP

internal object MapLabelItemGetPixel20Y : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
  override operator fun invoke(
      registrar: PluginRegistry.Registrar,
      args: Map<String, Any?>,
      result: MethodChannel.Result
  ) {
    val refId = args["refId"] as Int
    val wrapper = HEAP[refId] as com.autonavi.ae.gmap.glinterface.MapLabelItem
    result.success(wrapper.pixel20Y)
  }
}
