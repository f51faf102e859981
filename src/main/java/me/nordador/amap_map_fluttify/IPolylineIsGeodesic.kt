/*
 * Tells the Dart side whether the polyline found in HEAP by refId is geodesic. It prints a trace
 * line first, then returns isGeodesic's Boolean unchanged through the method-channel result.
 */
package me.nordador.amap_map_fluttify

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import me.nordador.foundation_fluttify.HEAP

internal object IPolylineIsGeodesic : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
  override operator fun invoke(
      registrar: PluginRegistry.Registrar,
      args: Map<String, Any?>,
      result: MethodChannel.Result
  ) {
    val refId = args["refId"] as Int
    val wrapper = HEAP[refId] as com.autonavi.amap.mapcore.interfaces.IPolyline
    println("fluttify-kotlin: com.autonavi.amap.mapcore.interfaces.IPolyline@$refId::isGeodesic([])")
    result.success(wrapper.isGeodesic())
  }
}
