/*
 * Turns dotted drawing on or off for the polyline under refId, using the Boolean in var1. It logs
 * the call with that value and replies "success" once the setter returns.
 */
package me.nordador.amap_map_fluttify

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import me.nordador.foundation_fluttify.HEAP

internal object IPolylineSetDottedLine : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
  override operator fun invoke(
      registrar: PluginRegistry.Registrar,
      args: Map<String, Any?>,
      result: MethodChannel.Result
  ) {
    // var1 must be a Boolean. Any other type, or a missing key, makes this cast throw before HEAP
    // is read.
    val dottedLine = args["var1"] as Boolean
    val refId = args["refId"] as Int
    val wrapper = HEAP[refId] as com.autonavi.amap.mapcore.interfaces.IPolyline
    println("fluttify-kotlin: com.autonavi.amap.mapcore.interfaces.IPolyline@$refId::setDottedLine([\"var1\":$dottedLine])")
    wrapper.setDottedLine(dottedLine)
    result.success("success")
  }
}
