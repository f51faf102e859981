/*
 * Runs releaseNetworkState on the GLMapEngine that HEAP holds under refId, logging the call first
 * and replying "success" when it returns.
 */
package me.nordador.amap_map_fluttify

import com.autonavi.ae.gmap.GLMapEngine

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

import me.nordador.foundation_fluttify.HEAP

internal object GLMapEngineReleaseNetworkState: Function3<PluginRegistry.Registrar, Map<String, Any>, MethodChannel.Result, Unit> {
  override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any>, methodResult: MethodChannel.Result) { 
    val _refId = (args["refId"] as Int) 
    val engine = (HEAP[_refId] as GLMapEngine) 
    println("fluttify-kotlin: com.autonavi.ae.gmap.GLMapEngine@$_refId::releaseNetworkState([])") 
    engine.releaseNetworkState() 
    // The reply carries no result from the engine; a thrown exception skips it.
    methodResult.success("success") 
  } 
}
