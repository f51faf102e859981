/*
 * Handles one channel call: takes a byte array (var0) and an index (var1), logs them, and replies
 * with what GLConvertUtil.getInt returns for that array and index.
 */
package me.nordador.amap_map_fluttify

import com.autonavi.amap.mapcore.tools.GLConvertUtil

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

object GLConvertUtilGetInt : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
    override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any?>, methodResult: MethodChannel.Result) {
        val bytes = args["var0"] as ByteArray
        val index = args["var1"] as Int

        // Concatenating the ByteArray prints its default object string, not its contents, so the
        // log cannot show the bytes.
        println("fluttify-kotlin: com.autonavi.amap.mapcore.tools.GLConvertUtil::getInt([" + "\"var0\":" + bytes + ", " + "\"var1\":" + index + "])")
        methodResult.success(GLConvertUtil.getInt(bytes, index))
    }
}
