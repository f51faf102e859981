/*
 * Handles one channel call: reads a byte array and an index from the arguments, logs them, and
 * replies with what GLConvertUtil.convertDouble returns for them.
 */
package me.nordador.amap_map_fluttify

import com.autonavi.amap.mapcore.tools.GLConvertUtil

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

object GLConvertUtilConvertDouble : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
    override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any?>, methodResult: MethodChannel.Result) {
        // A missing or mistyped entry makes these casts throw, so the call never reaches the
        // success reply.
        val bytes = args["var0"] as ByteArray
        val index = args["var1"] as Int

        println("fluttify-kotlin: com.autonavi.amap.mapcore.tools.GLConvertUtil::convertDouble([" + "\"var0\":" + bytes + ", " + "\"var1\":" + index + "])")
        methodResult.success(GLConvertUtil.convertDouble(bytes, index))
    }
}
