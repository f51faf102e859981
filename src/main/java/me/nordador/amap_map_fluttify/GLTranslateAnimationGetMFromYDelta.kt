/*
 * Answers a method-channel call by fetching the GLTranslateAnimation stored in HEAP under the
 * caller's refId and returning its mFromYDelta field. The cast fails unless HEAP holds that type
 * under refId.
 */
package me.nordador.amap_map_fluttify

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import me.nordador.foundation_fluttify.HEAP

internal object GLTranslateAnimationGetMFromYDelta : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
  override operator fun invoke(
      registrar: PluginRegistry.Registrar,
      args: Map<String, Any?>,
      result: MethodChannel.Result
  ) {
    val refId = args["refId"] as Int
    val wrapper = HEAP[refId] as com.autonavi.amap.mapcore.animation.GLTranslateAnimation
    result.success(wrapper.mFromYDelta)
  }
}
