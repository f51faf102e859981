/*
 * Handles one channel call by reading var0 as an Int, logging it, and replying with the result of
 * GLConvertUtil.convertShort on that value.
 */
package me.nordador.amap_map_fluttify

import com.autonavi.amap.mapcore.tools.GLConvertUtil

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

object GLConvertUtilConvertShort : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
    override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any?>, methodResult: MethodChannel.Result) {
        // The value arrives as an Int, not a Short; the cast fails on a missing entry or any other
        // type.
        val value = args["var0"] as Int

        println("fluttify-kotlin: com.autonavi.amap.mapcore.tools.GLConvertUtil::convertShort([" + "\"var0\":" + value + "])")
        methodResult.success(GLConvertUtil.convertShort(value))
    }
}
