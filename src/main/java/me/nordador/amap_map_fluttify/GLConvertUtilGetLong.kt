/*
 * Handles one channel call: takes a byte array (var0) and an index (var1), logs them, and replies
 * with what GLConvertUtil.getLong returns for that array and index.
 */
package me.nordador.amap_map_fluttify

import com.autonavi.amap.mapcore.tools.GLConvertUtil

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

object GLConvertUtilGetLong : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
    override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any?>, methodResult: MethodChannel.Result) {
        val bytes = args["var0"] as ByteArray
        // Both casts throw if the key is missing or holds another type, leaving the call without a
        // success reply.
        val index = args["var1"] as Int

        println("fluttify-kotlin: com.autonavi.amap.mapcore.tools.GLConvertUtil::getLong([" + "\"var0\":" + bytes + ", " + "\"var1\":" + index + "])")
        methodResult.success(GLConvertUtil.getLong(bytes, index))
    }
}
