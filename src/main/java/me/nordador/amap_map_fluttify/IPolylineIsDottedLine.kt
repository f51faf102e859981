/*
 * Reports whether the polyline stored in HEAP under refId is drawn dotted. It logs the call to
 * standard output and passes the Boolean from isDottedLine straight back as the channel result.
 */
package me.nordador.amap_map_fluttify

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import me.nordador.foundation_fluttify.HEAP

internal object IPolylineIsDottedLine : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
  override operator fun invoke(
      registrar: PluginRegistry.Registrar,
      args: Map<String, Any?>,
      result: MethodChannel.Result
  ) {
    val refId = args["refId"] as Int
    val wrapper = HEAP[refId] as com.autonavi.amap.mapcore.interfaces.IPolyline
    println("fluttify-kotlin: com.autonavi.amap.mapcore.interfaces.IPolyline@$refId::isDottedLine([])")
    result.success(wrapper.isDottedLine())
  }
}
