/*
 * Handles one channel call by resolving var0, an integer key, through HEAP to an Android Context
 * and replying with GlMapUtil.getAppVersionName for that context.
 */
package me.nordador.amap_map_fluttify

import android.content.Context

import com.autonavi.amap.mapcore.tools.GlMapUtil

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

import me.nordador.foundation_fluttify.HEAP

object GlMapUtilGetAppVersionName : (PluginRegistry.Registrar, Map<String, Any?>, MethodChannel.Result) -> Unit {
    override fun invoke(registrar: PluginRegistry.Registrar, args: Map<String, Any?>, methodResult: MethodChannel.Result) {
        // Only the HEAP key crosses the channel, so a Context must already be stored under that
        // key before this call.
        val context = HEAP[args["var0"] as Int] as Context

        // The log shows an empty argument list; the Context key is not printed.
        println("fluttify-kotlin: com.autonavi.amap.mapcore.tools.GlMapUtil::getAppVersionName([])")
        methodResult.success(GlMapUtil.getAppVersionName(context))
    }
}
