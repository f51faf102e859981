/*
 * Drives the plugin over its channel as Dart would and checks both the replies and the objects the
 * calls reach. Targets sit in HEAP under integer ids: the polyline at 1, the engine at 2, and ids
 * from 3 up are filled per test. The helpers build the method name and the refId or varN argument
 * keys. RecordingEngine logs engine calls in order, and Robolectric shadows show the receivers and
 * packages the calls touch.
 */
package me.nordador.amap_map_fluttify

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.autonavi.ae.gmap.GLMapEngine
import com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo
import com.autonavi.ae.gmap.glinterface.MapLabelItem
import com.autonavi.ae.gmap.gloverlay.GLCrossVector
import com.autonavi.amap.mapcore.animation.GLTranslateAnimation
import me.nordador.foundation_fluttify.HEAP
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric supplies the Android Context, Bitmap and package manager these tests need, plus the
 * shadows that inspect them.
 */
@RunWith(RobolectricTestRunner::class)
class AmapMapFluttifyPluginTest {
  private val dart = Dart()
  private val context = RuntimeEnvironment.getApplication()
  private val polyline = MapPolyline(listOf(LatLng(39.9, 116.4), LatLng(31.2, 121.5)))
  private val engine = RecordingEngine(context)

  /**
   * JUnit makes a new instance for each test, so every test starts with the polyline at id 1 and
   * the engine at id 2, the ids the helpers send as refId.
   */
  init {
    HEAP[1] = polyline
    HEAP[2] = engine
  }

  /**
   * HEAP is one global map shared by all tests; without clearing, leftover ids would leak into the
   * next test and break the key-set check in nearestPointIsStoredInHeap.
   */
  @After
  fun clearHeap() = HEAP.clear()

  private fun polyline(method: String, vararg args: Pair<String, Any?>) =
      dart.call("com.autonavi.amap.mapcore.interfaces.IPolyline::$method", mapOf("refId" to 1, *args))

  private fun engine(method: String, vararg args: Pair<String, Any?>) =
      dart.call("com.autonavi.ae.gmap.GLMapEngine::$method", mapOf("refId" to 2, *args))

  /**
   * Positional arguments are keyed var0, var1 and so on, with no refId, so convert("getInt",
   * bytes, 0) sends {var0=bytes, var1=0}.
   */
  private fun convert(method: String, vararg args: Any) =
      dart.call("com.autonavi.amap.mapcore.tools.GLConvertUtil::$method", args.withIndex().associate { "var${it.index}" to it.value })

  /**
   * The target goes in at id 3, replacing whatever was there, and is read back through the get_
   * handler for the field.
   */
  private fun field(owner: String, field: String, target: Any): Any? {
    HEAP[3] = target
    return dart.call("$owner::get_$field", mapOf("refId" to 3))
  }

  @Test
  fun unknownMethodAnswersNotImplemented() {
    assertEquals(Dart.NOT_IMPLEMENTED, dart.call("com.autonavi.amap.mapcore.interfaces.IPolyline::setWidth", mapOf("refId" to 1)))
  }

  @Test
  fun geodesicIsSetAndRead() {
    assertEquals("success", polyline("setGeodesic", "var1" to true))
    assertEquals(true, polyline.isGeodesic)
    assertEquals(true, polyline("isGeodesic"))
  }

  @Test
  fun dottedLineIsSetAndRead() {
    assertEquals("success", polyline("setDottedLine", "var1" to true))
    assertEquals(true, polyline.isDottedLine)
    assertEquals(true, polyline("isDottedLine"))
  }

  @Test
  fun nearestPointIsStoredInHeap() {
    HEAP[4] = LatLng(30.0, 120.0)
    // var1 is the query point's HEAP id, and the reply is a fresh id for the result. From (30,
    // 120) the squared gaps are 9.9² + 3.6² = 110.97 to the first vertex and 1.2² + 1.5² = 3.69 to
    // the second, so the second wins.
    val id = polyline("getNearestLatLng", "var1" to 4) as Int
    assertEquals(LatLng(31.2, 121.5), HEAP[id])

    polyline.points = listOf()
    // With no vertices there is no nearest point, so the reply is null and HEAP gains no new id,
    // which the key-set check confirms.
    assertNull(polyline("getNearestLatLng", "var1" to 4))
    assertEquals(setOf(1, 2, 4, id), HEAP.keys)
  }

  @Test
  fun transparencyIsNarrowedToFloat() {
    // Dart numbers arrive as Double and the handler narrows them to Float; 0.25 is exact in both,
    // so the equality holds.
    assertEquals("success", polyline("setTransparency", "var1" to 0.25))
    assertEquals(0.25f, polyline.transparencyValue)
  }

  @Test
  fun customTextureIsTakenFromHeap() {
    val texture = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
    HEAP[4] = texture
    assertEquals("success", polyline("setCustomTexture", "var1" to 4))
    assertSame(texture, polyline.texture)
  }

  @Test
  fun labelPixel20YIsRead() =
      assertEquals(77, field("com.autonavi.ae.gmap.glinterface.MapLabelItem", "pixel20Y", MapLabelItem().apply { pixel20Y = 77 }))

  @Test
  fun animationFromYDeltaIsRead() {
    val animation = GLTranslateAnimation(LatLng(0.0, 0.0)).apply { setFromPoint(LatLng(30.5, 120.0)) }
    // The test expects mFromYDelta to hold the latitude given to setFromPoint, 30.5.
    assertEquals(30.5, field("com.autonavi.amap.mapcore.animation.GLTranslateAnimation", "mFromYDelta", animation))
  }

  @Test
  fun gestureRotationIsRead() =
      assertEquals(45f, field("com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo", "mRotation", EAMapPlatformGestureInfo().apply { mRotation = 45f }))

  @Test
  fun crossVectorDayModeIsRead() {
    val attr = GLCrossVector.AVectorCrossAttr().apply { dayMode = true }
    assertEquals(true, field("com.autonavi.ae.gmap.gloverlay.GLCrossVector.AVectorCrossAttr", "dayMode", attr))
  }

  @Test
  fun engineRemovesNativeOverlays() {
    assertEquals("success", engine("removeNativeOverlay", "var1" to 1, "var2" to "arrow"))
    assertEquals("success", engine("removeNativeAllOverlay", "var1" to 1))
    // Each entry is the method name followed by its arguments, in call order, so this checks both
    // the routing and how the varN keys map to parameters.
    assertEquals(listOf(listOf("removeNativeOverlay", 1, "arrow"), listOf("removeNativeAllOverlay", 1)), engine.calls)
  }

  @Test
  fun engineIsCreatedSizedAndRendered() {
    val initParam = GLMapEngine.InitParam()
    val viewInitParam = GLMapEngine.MapViewInitParam()
    HEAP[4] = initParam
    HEAP[5] = viewInitParam
    assertEquals("success", engine("createAMapInstance", "var1" to 4))
    // createAMapInstance is expected to register exactly one receiver on the context the engine
    // was built with.
    assertEquals(1, shadowOf(context).registeredReceivers.size)
    assertEquals("success", engine("createAMapEngineWithFrame", "var1" to 5))
    assertEquals("success", engine("changeSurface", "var1" to 1080, "var2" to 1920))
    assertEquals("success", engine("renderAMap"))
    assertEquals(
        listOf(listOf("createAMapInstance", initParam), listOf("createAMapEngineWithFrame", viewInitParam), listOf("changeSurface", 1080, 1920), listOf("renderAMap")),
        engine.calls)
  }

  @Test
  fun engineReleasesNetworkStateAndCancelsDownloads() {
    HEAP[4] = GLMapEngine.InitParam()
    engine("createAMapInstance", "var1" to 4)
    assertEquals("success", engine("releaseNetworkState"))
    // releaseNetworkState must unregister that receiver. RecordingEngine does not override it, so
    // it leaves no entry in calls and cancelAllAMapDownload ends up last.
    assertEquals(0, shadowOf(context).registeredReceivers.size)
    assertEquals("success", engine("cancelAllAMapDownload"))
    assertEquals(listOf("cancelAllAMapDownload"), engine.calls.last())
  }

  @Test
  fun bytesAreReadAsNumbers() {
    val bytes = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
    // getInt reads 1,2,3,4 low byte first as 0x04030201, and getInt2 reads 2,3,4,5 from offset 1
    // high byte first as 0x02030405. getUShort turns -1,-2 into 0xff,0xfe and so 0xfeff.
    // convertDouble skips the 9 at offset 0 and reads 0x3ff8000000000000, which is 1.5.
    assertEquals(0x04030201, convert("getInt", bytes, 0))
    assertEquals(0x02030405, convert("getInt2", bytes, 1))
    assertEquals(0x0807060504030201L, convert("getLong", bytes, 0))
    assertEquals(0xfeff, convert("getUShort", byteArrayOf(-1, -2), 0))
    assertEquals(1.5, convert("convertDouble", byteArrayOf(9, 0, 0, 0, 0, 0, 0, -8, 63), 1))
  }

  @Test
  fun numbersAreWrittenAsBytes() {
    // 258 is 0x0102, so low byte first gives 2,1,0,0 as an int and 2,1 as a short.
    assertArrayEquals(byteArrayOf(2, 1, 0, 0), convert("convertInt", 258) as ByteArray)
    assertArrayEquals(byteArrayOf(2, 1), convert("convertShort", 258) as ByteArray)
    val bytes = ByteArray(6)
    // writeInt changes the array in place: 0x01020304 goes low byte first into indexes 1 to 4,
    // leaving indexes 0 and 5 at zero.
    assertEquals("success", convert("writeInt", bytes, 1, 0x01020304))
    assertArrayEquals(byteArrayOf(0, 4, 3, 2, 1, 0), bytes)
  }

  @Test
  fun appVersionNameIsReadFromTheContext() {
    shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = context.packageName; versionName = "2.1.0" })
    HEAP[4] = context
    // getAppVersionName takes its Context from HEAP as var0 and is sent no refId.
    assertEquals("2.1.0", dart.call("com.autonavi.amap.mapcore.tools.GlMapUtil::getAppVersionName", mapOf("var0" to 4)))
  }

  /** A GLMapEngine that notes each call it receives before the SDK's own code runs. */
  class RecordingEngine(context: Context) : GLMapEngine(context, null) {
    val calls = mutableListOf<List<Any?>>()

    override fun removeNativeOverlay(engineId: Int, overlayId: String) = record("removeNativeOverlay", engineId, overlayId) { super.removeNativeOverlay(engineId, overlayId) }
    override fun removeNativeAllOverlay(engineId: Int) = record("removeNativeAllOverlay", engineId) { super.removeNativeAllOverlay(engineId) }
    override fun createAMapInstance(param: InitParam) = record("createAMapInstance", param) { super.createAMapInstance(param) }
    override fun createAMapEngineWithFrame(param: MapViewInitParam) = record("createAMapEngineWithFrame", param) { super.createAMapEngineWithFrame(param) }
    override fun changeSurface(width: Int, height: Int) = record("changeSurface", width, height) { super.changeSurface(width, height) }
    override fun renderAMap() = record("renderAMap") { super.renderAMap() }
    override fun cancelAllAMapDownload() = record("cancelAllAMapDownload") { super.cancelAllAMapDownload() }

    /**
     * The call is logged before the SDK code runs, so it stays in calls even if that code throws.
     */
    private fun record(vararg call: Any?, sdk: () -> Unit) {
      calls += call.toList()
      sdk()
    }
  }
}
