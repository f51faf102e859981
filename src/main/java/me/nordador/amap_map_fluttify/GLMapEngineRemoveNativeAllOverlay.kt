/*
 * Forwards removeNativeAllOverlay, with the integer var1, to the GLMapEngine stored in HEAP under
 * refId, logs it and replies "success".
 */
package me.nordador.amap_map_fluttify

import com.autonavi.ae.gmap.GLMapEngine

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

import me.nordador.foundation_fluttify.HEAP

internal object GLMapEngineRemoveNativeAllOverlay: Function3<PluginRegistry.Registrar, Map<String, Any>, MethodChannel.Result, Unit> {
  override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any>, methodResult: MethodChannel.Result) { 
    val intArg = (args["var1"] as Int) 
    val _refId = (args["refId"] as Int) 
    val engine = (HEAP[_refId] as GLMapEngine) 
    println("fluttify-kotlin: com.autonavi.ae.gmap.GLMapEngine@$_refId::removeNativeAllOverlay([\"var1\":$intArg])") 
    // The integer is passed through unchanged with no range check, so its meaning is left to the
    // engine.
    engine.removeNativeAllOverlay(intArg) 
    methodResult.success("success") 
  } 
}
