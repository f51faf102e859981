/*
 * Forwards a changeSurface call with two integer arguments, var1 and var2, to the GLMapEngine
 * stored in HEAP under refId, logging it first and replying "success" once it returns.
 */
package me.nordador.amap_map_fluttify

import com.autonavi.ae.gmap.GLMapEngine

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

import me.nordador.foundation_fluttify.HEAP

internal object GLMapEngineChangeSurface: Function3<PluginRegistry.Registrar, Map<String, Any>, MethodChannel.Result, Unit> {
  override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any>, methodResult: MethodChannel.Result) { 
    val firstArg = (args["var1"] as Int) 
    val secondArg = (args["var2"] as Int) 
    val _refId = (args["refId"] as Int) 
    val engine = (HEAP[_refId] as GLMapEngine) 
    println("fluttify-kotlin: com.autonavi.ae.gmap.GLMapEngine@$_refId::changeSurface([\"var1\":$firstArg, \"var2\":$secondArg])") 
    // Arguments keep their var1, var2 order; both must arrive as Int or the casts above throw.
    engine.changeSurface(firstArg,secondArg) 
    methodResult.success("success") 
  } 
}
