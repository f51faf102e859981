/*
 * Looks up an object in HEAP by the integer refId, treats it as a GLCrossVector.AVectorCrossAttr
 * and replies with its dayMode field, with no logging step.
 */
package me.nordador.amap_map_fluttify

import com.autonavi.ae.gmap.gloverlay.GLCrossVector

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

import me.nordador.foundation_fluttify.HEAP

object GLCrossVectorGetDayMode : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
    override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any?>, methodResult: MethodChannel.Result) {
        val refId = args["refId"] as Int
        // The cast throws if refId has no entry or maps to an object of another type.
        val attr = HEAP[refId] as GLCrossVector.AVectorCrossAttr

        methodResult.success(attr.dayMode)
    }
}
