/*
 * Gives the polyline under refId a custom texture, then replies with the string "success". The
 * texture is a BitmapDescriptor that HEAP already holds.
 */
package me.nordador.amap_map_fluttify

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import me.nordador.foundation_fluttify.HEAP

internal object IPolylineSetCustomTexture : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
  override operator fun invoke(
      registrar: PluginRegistry.Registrar,
      args: Map<String, Any?>,
      result: MethodChannel.Result
  ) {
    // var1 carries the texture's HEAP id, not the texture itself. It is resolved before the
    // polyline, so a bad texture id throws before the polyline is touched.
    val texture = HEAP[args["var1"] as Int] as com.amap.api.maps.model.BitmapDescriptor
    val refId = args["refId"] as Int
    val wrapper = HEAP[refId] as com.autonavi.amap.mapcore.interfaces.IPolyline
    println("fluttify-kotlin: com.autonavi.amap.mapcore.interfaces.IPolyline@$refId::setCustomTexture([])")
    wrapper.setCustomTexture(texture)
    result.success("success")
  }
}
