/*
 * Forwards removeNativeOverlay, with integer var1 and string var2, to the GLMapEngine stored in
 * HEAP under refId, then replies "success".
 */
package me.nordador.amap_map_fluttify

import com.autonavi.ae.gmap.GLMapEngine

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

import me.nordador.foundation_fluttify.HEAP

internal object GLMapEngineRemoveNativeOverlay: Function3<PluginRegistry.Registrar, Map<String, Any>, MethodChannel.Result, Unit> {
  override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any>, methodResult: MethodChannel.Result) { 
    val intArg = (args["var1"] as Int) 
    // A null or non-string var2 makes this cast throw before the engine is touched; for example,
    // var2 = 5 fails here.
    val stringArg = (args["var2"] as String) 
    val _refId = (args["refId"] as Int) 
    val engine = (HEAP[_refId] as GLMapEngine) 
    println("fluttify-kotlin: com.autonavi.ae.gmap.GLMapEngine@$_refId::removeNativeOverlay([\"var1\":$intArg, \"var2\":$stringArg])") 
    engine.removeNativeOverlay(intArg,stringArg) 
    methodResult.success("success") 
  } 
}
