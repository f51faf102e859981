package me.nordador.amap_map_fluttify

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

/**
 * The class Flutter loads: it opens the plug-in's method channel and hands each call to the
 * handler kept under the call's method name.
 */
class AmapMapFluttifyPlugin(private val registrar: PluginRegistry.Registrar) : MethodChannel.MethodCallHandler {
  companion object {
    @JvmStatic
    fun registerWith(registrar: PluginRegistry.Registrar) {
      MethodChannel(registrar.messenger(), "me.nordador/amap_map_fluttify").setMethodCallHandler(AmapMapFluttifyPlugin(registrar))
    }
  }

  private val handlerMap: Map<String, (PluginRegistry.Registrar, Map<String, Any>, MethodChannel.Result) -> Unit> = mapOf(
      "com.autonavi.amap.mapcore.interfaces.IPolyline::isGeodesic" to AmapMapFluttifyPluginHandlerMap1195,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::setGeodesic" to AmapMapFluttifyPluginHandlerMap1196,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::setDottedLine" to AmapMapFluttifyPluginHandlerMap1197,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::isDottedLine" to AmapMapFluttifyPluginHandlerMap1198,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::getNearestLatLng" to AmapMapFluttifyPluginHandlerMap1199,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::setTransparency" to AmapMapFluttifyPluginHandlerMap1200,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::setCustomTexture" to AmapMapFluttifyPluginHandlerMap1201,
      "com.autonavi.ae.gmap.glinterface.MapLabelItem::get_pixel20Y" to AmapMapFluttifyPluginHandlerMap12,
      "com.autonavi.amap.mapcore.animation.GLTranslateAnimation::get_mFromYDelta" to AmapMapFluttifyPluginHandlerMap120,
      "com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo::get_mRotation" to AmapMapFluttifyPluginHandlerMap48,
      "com.autonavi.ae.gmap.gloverlay.GLCrossVector.AVectorCrossAttr::get_dayMode" to GLCrossVectorGetDayMode,
      "com.autonavi.ae.gmap.GLMapEngine::removeNativeOverlay" to AmapMapFluttifyPluginHandlerMap477,
      "com.autonavi.ae.gmap.GLMapEngine::removeNativeAllOverlay" to AmapMapFluttifyPluginHandlerMap478,
      "com.autonavi.ae.gmap.GLMapEngine::createAMapInstance" to AmapMapFluttifyPluginHandlerMap479,
      "com.autonavi.ae.gmap.GLMapEngine::createAMapEngineWithFrame" to AmapMapFluttifyPluginHandlerMap480,
      "com.autonavi.ae.gmap.GLMapEngine::changeSurface" to AmapMapFluttifyPluginHandlerMap481,
      "com.autonavi.ae.gmap.GLMapEngine::renderAMap" to AmapMapFluttifyPluginHandlerMap482,
      "com.autonavi.ae.gmap.GLMapEngine::releaseNetworkState" to AmapMapFluttifyPluginHandlerMap483,
      "com.autonavi.ae.gmap.GLMapEngine::cancelAllAMapDownload" to AmapMapFluttifyPluginHandlerMap484,
      "com.autonavi.amap.mapcore.tools.GLConvertUtil::getInt" to GLConvertUtilGetInt,
      "com.autonavi.amap.mapcore.tools.GLConvertUtil::getInt2" to GLConvertUtilGetInt2,
      "com.autonavi.amap.mapcore.tools.GLConvertUtil::getLong" to GLConvertUtilGetLong,
      "com.autonavi.amap.mapcore.tools.GLConvertUtil::getUShort" to GLConvertUtilGetUShort,
      "com.autonavi.amap.mapcore.tools.GLConvertUtil::convertDouble" to GLConvertUtilConvertDouble,
      "com.autonavi.amap.mapcore.tools.GLConvertUtil::convertInt" to GLConvertUtilConvertInt,
      "com.autonavi.amap.mapcore.tools.GLConvertUtil::convertShort" to GLConvertUtilConvertShort,
      "com.autonavi.amap.mapcore.tools.GLConvertUtil::writeInt" to GLConvertUtilWriteInt,
      "com.autonavi.amap.mapcore.tools.GlMapUtil::getAppVersionName" to GlMapUtilGetAppVersionName
  )

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    val handler = handlerMap[call.method] ?: return result.notImplemented()
    // The handlers' own casts check each argument, as their comments say.
    @Suppress("UNCHECKED_CAST")
    handler(registrar, call.arguments as Map<String, Any>, result)
  }
}
