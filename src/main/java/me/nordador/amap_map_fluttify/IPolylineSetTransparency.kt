/*
 * Sets the transparency of the polyline under refId from the number in var1. It logs the requested
 * value and replies "success" after the setter runs.
 */
package me.nordador.amap_map_fluttify

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import me.nordador.foundation_fluttify.HEAP

internal object IPolylineSetTransparency : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
  override operator fun invoke(
      registrar: PluginRegistry.Registrar,
      args: Map<String, Any?>,
      result: MethodChannel.Result
  ) {
    val transparency = args["var1"] as Double
    val refId = args["refId"] as Int
    val wrapper = HEAP[refId] as com.autonavi.amap.mapcore.interfaces.IPolyline
    println("fluttify-kotlin: com.autonavi.amap.mapcore.interfaces.IPolyline@$refId::setTransparency([\"var1\":$transparency])")
    // var1 is read as a Double and narrowed to the Float the setter takes. For example, 0.1
    // becomes the nearest float, about 0.100000001, so digits beyond float precision are lost.
    wrapper.setTransparency(transparency.toFloat())
    result.success("success")
  }
}
