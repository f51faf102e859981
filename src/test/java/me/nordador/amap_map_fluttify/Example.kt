/*
 * Runs the plugin once from end to end and prints each call instead of asserting. HEAP ids 1 to 8
 * hold a context, a plain GLMapEngine, a three-vertex MapPolyline, a query point, a texture, an
 * animation, gesture info and an engine init param. Then 21 calls go over the channel in list
 * order, and each is printed with its arguments and its reply.
 */
package me.nordador.amap_map_fluttify

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.autonavi.ae.gmap.GLMapEngine
import com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo
import com.autonavi.amap.mapcore.animation.GLTranslateAnimation
import me.nordador.foundation_fluttify.HEAP
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Does Flutter's part once: loads the plug-in, puts into HEAP what the Dart side would, sends
 * calls of several jobs over the channel and prints each call with its reply.
 * Run it with `mvn -q test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
  @Test
  fun run() {
    val context = RuntimeEnvironment.getApplication()
    // Installing package info with a version name gives getAppVersionName a value to return.
    shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = context.packageName; versionName = "1.0.0" })
    val dart = Dart()
    HEAP[1] = context
    HEAP[2] = GLMapEngine(context, null)
    HEAP[3] = MapPolyline(listOf(LatLng(39.90, 116.40), LatLng(31.23, 121.47), LatLng(22.54, 114.06)))
    // From this point the squared gaps to the three vertices are 110.97, 3.67 and 91.34, so
    // getNearestLatLng stores (31.23, 121.47).
    HEAP[4] = LatLng(30.0, 120.0)
    HEAP[5] = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
    HEAP[6] = GLTranslateAnimation(LatLng(30.0, 120.0)).apply { setFromPoint(LatLng(39.9, 116.4)) }
    HEAP[7] = EAMapPlatformGestureInfo().apply { mRotation = 45f }
    HEAP[8] = GLMapEngine.InitParam()
    val bytes = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
    val polyline = "com.autonavi.amap.mapcore.interfaces.IPolyline"
    val engine = "com.autonavi.ae.gmap.GLMapEngine"
    val convert = "com.autonavi.amap.mapcore.tools.GLConvertUtil"
    // Order matters here. createAMapInstance runs before changeSurface, renderAMap and
    // releaseNetworkState. writeInt comes after getInt and getLong because it overwrites bytes in
    // place: -1 at offset 4 fills indexes 4 to 7 with -1, so the last print shows 1, 2, 3, 4, -1,
    // -1, -1, -1. The last entry has no handler and prints notImplemented.
    listOf(
        "$polyline::setGeodesic" to mapOf("refId" to 3, "var1" to true),
        "$polyline::isGeodesic" to mapOf("refId" to 3),
        "$polyline::setDottedLine" to mapOf("refId" to 3, "var1" to true),
        "$polyline::isDottedLine" to mapOf("refId" to 3),
        "$polyline::getNearestLatLng" to mapOf("refId" to 3, "var1" to 4),
        "$polyline::setTransparency" to mapOf("refId" to 3, "var1" to 0.5),
        "$polyline::setCustomTexture" to mapOf("refId" to 3, "var1" to 5),
        "com.autonavi.amap.mapcore.animation.GLTranslateAnimation::get_mFromYDelta" to mapOf("refId" to 6),
        "com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo::get_mRotation" to mapOf("refId" to 7),
        "$engine::createAMapInstance" to mapOf("refId" to 2, "var1" to 8),
        "$engine::changeSurface" to mapOf("refId" to 2, "var1" to 1080, "var2" to 1920),
        "$engine::renderAMap" to mapOf("refId" to 2),
        "$engine::removeNativeAllOverlay" to mapOf("refId" to 2, "var1" to 1),
        "$engine::cancelAllAMapDownload" to mapOf("refId" to 2),
        "$engine::releaseNetworkState" to mapOf("refId" to 2),
        "$convert::getInt" to mapOf("var0" to bytes, "var1" to 0),
        "$convert::getLong" to mapOf("var0" to bytes, "var1" to 0),
        "$convert::convertInt" to mapOf("var0" to 258),
        "$convert::writeInt" to mapOf("var0" to bytes, "var1" to 4, "var2" to -1),
        "com.autonavi.amap.mapcore.tools.GlMapUtil::getAppVersionName" to mapOf("var0" to 1),
        "com.autonavi.amap.mapcore.tools.GlMapUtil::noSuchMethod" to mapOf()
    ).forEach { (method, args) ->
      val sent = args.mapValues { (it.value as? ByteArray)?.contentToString() ?: it.value }
      val reply = dart.call(method, args)
      // getNearestLatLng answers with a HEAP id, so the point stored under it is printed beside
      // the reply.
      val stored = if (method.endsWith("getNearestLatLng")) ", HEAP[$reply] = ${HEAP[reply]}" else ""
      // Byte arrays are printed by content, since their own toString shows only identity.
      println("$method $sent -> ${(reply as? ByteArray)?.contentToString() ?: reply}$stored")
    }
    println("the bytes after writeInt: ${bytes.contentToString()}")
  }
}
