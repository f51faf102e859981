/*
 * Passes a MapViewInitParam taken from HEAP to createAMapEngineWithFrame on the GLMapEngine also
 * taken from HEAP, then replies "success".
 */
package me.nordador.amap_map_fluttify

import com.autonavi.ae.gmap.GLMapEngine

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

import me.nordador.foundation_fluttify.HEAP

internal object GLMapEngineCreateAMapEngineWithFrame: Function3<PluginRegistry.Registrar, Map<String, Any>, MethodChannel.Result, Unit> {
  override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any>, methodResult: MethodChannel.Result) { 
    // var1 is not a value but a HEAP key, so the parameter object must be stored there before this
    // call.
    val viewInitParam = (HEAP[(args["var1"] as Int)] as GLMapEngine.MapViewInitParam) 
    val _refId = (args["refId"] as Int) 
    val engine = (HEAP[_refId] as GLMapEngine) 
    println("fluttify-kotlin: com.autonavi.ae.gmap.GLMapEngine@$_refId::createAMapEngineWithFrame([])") 
    engine.createAMapEngineWithFrame(viewInitParam) 
    methodResult.success("success") 
  } 
}
