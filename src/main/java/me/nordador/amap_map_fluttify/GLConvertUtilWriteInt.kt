/*
 * Handles one channel call that passes a byte array, an index and an Int value to
 * GLConvertUtil.writeInt, then replies with a fixed string.
 */
package me.nordador.amap_map_fluttify

import com.autonavi.amap.mapcore.tools.GLConvertUtil

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

object GLConvertUtilWriteInt : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
    override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any?>, methodResult: MethodChannel.Result) {
        val bytes = args["var0"] as ByteArray
        val index = args["var1"] as Int
        // All three arguments must be present with these exact types, or a cast throws before the
        // write.
        val value = args["var2"] as Int

        println("fluttify-kotlin: com.autonavi.amap.mapcore.tools.GLConvertUtil::writeInt([" + "\"var0\":" + bytes + ", " + "\"var1\":" + index + ", " + "\"var2\":" + value + "])")
        GLConvertUtil.writeInt(bytes, index, value)
        // The reply is the constant "success" rather than the array, so the caller receives no
        // written bytes back.
        methodResult.success("success")
    }
}
