/*
 * Calls createAMapInstance on a HEAP-held GLMapEngine with an InitParam that is also looked up in
 * HEAP, and replies "success".
 */
package me.nordador.amap_map_fluttify

import com.autonavi.ae.gmap.GLMapEngine

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

import me.nordador.foundation_fluttify.HEAP

internal object GLMapEngineCreateAMapInstance: Function3<PluginRegistry.Registrar, Map<String, Any>, MethodChannel.Result, Unit> {
  override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any>, methodResult: MethodChannel.Result) { 
    // var1 holds the HEAP key of the InitParam, so it must be stored before this call; a missing
    // or wrongly typed entry throws.
    val initParam = (HEAP[(args["var1"] as Int)] as GLMapEngine.InitParam) 
    val _refId = (args["refId"] as Int) 
    val engine = (HEAP[_refId] as GLMapEngine) 
    println("fluttify-kotlin: com.autonavi.ae.gmap.GLMapEngine@$_refId::createAMapInstance([])") 
    engine.createAMapInstance(initParam) 
    methodResult.success("success") 
  } 
}
