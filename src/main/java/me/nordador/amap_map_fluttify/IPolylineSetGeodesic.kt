/*
 * Switches geodesic drawing for the polyline stored in HEAP under refId, using the flag passed as
 * var1. It prints the call and value, then answers "success".
 */
package me.nordador.amap_map_fluttify

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import me.nordador.foundation_fluttify.HEAP

internal object IPolylineSetGeodesic : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
  override operator fun invoke(
      registrar: PluginRegistry.Registrar,
      args: Map<String, Any?>,
      result: MethodChannel.Result
  ) {
    // The cast throws if var1 is absent or not a Boolean, so no partial update of the polyline can
    // occur.
    val geodesic = args["var1"] as Boolean
    val refId = args["refId"] as Int
    val wrapper = HEAP[refId] as com.autonavi.amap.mapcore.interfaces.IPolyline
    println("fluttify-kotlin: com.autonavi.amap.mapcore.interfaces.IPolyline@$refId::setGeodesic([\"var1\":$geodesic])")
    wrapper.setGeodesic(geodesic)
    result.success("success")
  }
}
