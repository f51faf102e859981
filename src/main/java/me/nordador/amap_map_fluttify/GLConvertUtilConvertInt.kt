/*
 * Handles one channel call by reading var0 as an Int, logging it, and replying with whatever
 * GLConvertUtil.convertInt returns for it.
 */
package me.nordador.amap_map_fluttify

import com.autonavi.amap.mapcore.tools.GLConvertUtil

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

object GLConvertUtilConvertInt : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
    override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any?>, methodResult: MethodChannel.Result) {
        // The cast throws on a missing or non-Int entry, and the call then gets no success reply.
        val value = args["var0"] as Int

        println("fluttify-kotlin: com.autonavi.amap.mapcore.tools.GLConvertUtil::convertInt([" + "\"var0\":" + value + "])")
        methodResult.success(GLConvertUtil.convertInt(value))
    }
}
