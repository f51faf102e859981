/*
 * Answers a channel call with the mRotation field of the gesture-info object that HEAP holds under
 * refId.
 */
package me.nordador.amap_map_fluttify

import com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

import me.nordador.foundation_fluttify.HEAP

internal object EAMapPlatformGestureInfoGetMRotation: Function3<PluginRegistry.Registrar, Map<String, Any>, MethodChannel.Result, Unit> {
  override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any>, methodResult: MethodChannel.Result) { 
    val _refId = (args["refId"] as Int) 
    // A null or wrongly typed HEAP entry makes the cast throw before success is called.
    methodResult.success((HEAP[_refId] as EAMapPlatformGestureInfo).mRotation)
  } 
}
