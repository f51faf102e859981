/*
 * Routes method calls coming from Dart on one channel to handler functions chosen by the call's
 * method name. registerWith opens the channel on the registrar's messenger and sets a new plugin
 * as its handler. onMethodCall looks the name up in handlerMap and passes the registrar, the
 * argument map and the result to the match, or answers notImplemented when there is none.
 * handlerMap is built once per instance and never changes, so its keys are exactly the methods the
 * channel can answer.
 */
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
      // Every registration builds a new plugin holding this registrar. Setting it as the channel's
      // handler takes the place of any handler set earlier under the same name.
      MethodChannel(registrar.messenger(), "me.nordador/amap_map_fluttify").setMethodCallHandler(AmapMapFluttifyPlugin(registrar))
    }
  }

  /**
   * Keys take the form qualified type, two colons, member, and a get_ prefix marks a field read
   * such as get_pixel20Y. A method with no key here, like IPolyline::setWidth, is answered
   * notImplemented, so exposing a new one means adding its entry.
   */
  private val handlerMap: Map<String, (PluginRegistry.Registrar, Map<String, Any>, MethodChannel.Result) -> Unit> = mapOf(
      "com.autonavi.amap.mapcore.interfaces.IPolyline::isGeodesic" to IPolylineIsGeodesic,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::setGeodesic" to IPolylineSetGeodesic,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::setDottedLine" to IPolylineSetDottedLine,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::isDottedLine" to IPolylineIsDottedLine,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::getNearestLatLng" to IPolylineGetNearestLatLng,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::setTransparency" to IPolylineSetTransparency,
      "com.autonavi.amap.mapcore.interfaces.IPolyline::setCustomTexture" to IPolylineSetCustomTexture,
      "com.autonavi.ae.gmap.glinterface.MapLabelItem::get_pixel20Y" to MapLabelItemGetPixel20Y,
      "com.autonavi.amap.mapcore.animation.GLTranslateAnimation::get_mFromYDelta" to GLTranslateAnimationGetMFromYDelta,
      "com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo::get_mRotation" to EAMapPlatformGestureInfoGetMRotation,
      "com.autonavi.ae.gmap.gloverlay.GLCrossVector.AVectorCrossAttr::get_dayMode" to GLCrossVectorGetDayMode,
      "com.autonavi.ae.gmap.GLMapEngine::removeNativeOverlay" to GLMapEngineRemoveNativeOverlay,
      "com.autonavi.ae.gmap.GLMapEngine::removeNativeAllOverlay" to GLMapEngineRemoveNativeAllOverlay,
      "com.autonavi.ae.gmap.GLMapEngine::createAMapInstance" to GLMapEngineCreateAMapInstance,
      "com.autonavi.ae.gmap.GLMapEngine::createAMapEngineWithFrame" to GLMapEngineCreateAMapEngineWithFrame,
      "com.autonavi.ae.gmap.GLMapEngine::changeSurface" to GLMapEngineChangeSurface,
      "com.autonavi.ae.gmap.GLMapEngine::renderAMap" to GLMapEngineRenderAMap,
      "com.autonavi.ae.gmap.GLMapEngine::releaseNetworkState" to GLMapEngineReleaseNetworkState,
      "com.autonavi.ae.gmap.GLMapEngine::cancelAllAMapDownload" to GLMapEngineCancelAllAMapDownload,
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
    // The elvis branch answers and returns at once, before the cast below, so an unknown method is
    // turned away whatever its arguments are.
    val handler = handlerMap[call.method] ?: return result.notImplemented()
    // The handlers' own casts check each argument, as their comments say.
    @Suppress("UNCHECKED_CAST")
    handler(registrar, call.arguments as Map<String, Any>, result)
  }
}
