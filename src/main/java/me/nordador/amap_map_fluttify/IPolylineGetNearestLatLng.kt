/*
 * Runs getNearestLatLng on a polyline kept in HEAP. The LatLng argument and the polyline are both
 * found by integer ids. A non-null answer is stored back in HEAP, so the caller receives an id
 * rather than the object.
 */
package me.nordador.amap_map_fluttify

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import me.nordador.foundation_fluttify.HEAP

internal object IPolylineGetNearestLatLng : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
  override operator fun invoke(
      registrar: PluginRegistry.Registrar,
      args: Map<String, Any?>,
      result: MethodChannel.Result
  ) {
    val latLng = HEAP[args["var1"] as Int] as com.amap.api.maps.model.LatLng
    val refId = args["refId"] as Int
    val wrapper = HEAP[refId] as com.autonavi.amap.mapcore.interfaces.IPolyline
    println("fluttify-kotlin: com.autonavi.amap.mapcore.interfaces.IPolyline@$refId::getNearestLatLng([])")
    val nearest = wrapper.getNearestLatLng(latLng)
    if (nearest != null) {
        // The answer's hashCode serves as its HEAP key, replacing any entry already at that key. A
        // null answer is returned as null.
        val nearestRefId = nearest.hashCode()
        HEAP[nearestRefId] = nearest
        result.success(nearestRefId)
    } else {
        result.success(null)
    }
  }
}
