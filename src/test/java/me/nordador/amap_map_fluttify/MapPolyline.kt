/*
 * Implements IPolyline in memory. Geodesic, dotted-line, transparency, texture and points are kept
 * in plain fields, and each setter only stores its value for the matching getter or public field
 * to read. The nearest point to a position is always one of the vertices, never a point along a
 * segment. Every other member throws UnsupportedOperationException.
 */
package me.nordador.amap_map_fluttify

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.autonavi.amap.mapcore.interfaces.IOverlay
import com.autonavi.amap.mapcore.interfaces.IPolyline

/**
 * An IPolyline as the map would hand one to Dart: the SDK's own needs a live map view. It keeps
 * what is set on it, and its nearest point to a position is the closest of its vertices.
 */
class MapPolyline(private var points: List<LatLng>) : IPolyline {
  private var geodesic = false
  private var dottedLine = false
  /**
   * Public, unlike the two flags, so tests can read what setTransparency and setCustomTexture
   * stored; transparency starts at 1f and the texture at null.
   */
  var transparencyValue = 1f
  var texture: BitmapDescriptor? = null

  override fun isGeodesic() = geodesic
  override fun setGeodesic(geodesic: Boolean) { this.geodesic = geodesic }
  override fun isDottedLine() = dottedLine
  override fun setDottedLine(dottedLine: Boolean) { this.dottedLine = dottedLine }
  override fun setTransparency(transparency: Float) { transparencyValue = transparency }
  override fun setCustomTexture(texture: BitmapDescriptor?) { this.texture = texture }
  /**
   * Ranks vertices by squared latitude and longitude gaps in degrees, with no square root, since
   * that would not change the order. Ties go to the earlier vertex, and an empty list gives null.
   * From (30, 121), vertex (31.2, 121.5) scores 1.44 + 0.25 = 1.69, against 98.01 + 21.16 = 119.17
   * for (39.9, 116.4).
   */
  override fun getNearestLatLng(latLng: LatLng): LatLng? = points.minByOrNull {
    (it.latitude - latLng.latitude) * (it.latitude - latLng.latitude) + (it.longitude - latLng.longitude) * (it.longitude - latLng.longitude)
  }
  override fun setPoints(points: List<LatLng>) { this.points = points }
  override fun getPoints() = points

  // What the jobs don't reach.
  override fun setWidth(width: Float) = unsupported()
  override fun getWidth(): Float = unsupported()
  override fun setColor(color: Int) = unsupported()
  override fun getColor(): Int = unsupported()
  override fun setOptions(options: PolylineOptions?) = unsupported()
  override fun getOptions(): PolylineOptions = unsupported()
  override fun setCustemTextureIndex(indexes: List<Int>?) = unsupported()
  override fun setShownRatio(ratio: Float) = unsupported()
  override fun setShowRange(start: Float, end: Float) = unsupported()
  override fun getShownRatio(): Float = unsupported()
  override fun setCustomTextureList(textures: List<BitmapDescriptor>?) = unsupported()
  override fun remove() = unsupported()
  override fun getId(): String = unsupported()
  override fun setZIndex(zIndex: Float) = unsupported()
  override fun getZIndex(): Float = unsupported()
  override fun setVisible(visible: Boolean) = unsupported()
  override fun isVisible(): Boolean = unsupported()
  override fun equalsRemote(other: IOverlay?): Boolean = unsupported()
  override fun hashCodeRemote(): Int = unsupported()
  override fun destroy() = unsupported()
  override fun isAboveMaskLayer(): Boolean = unsupported()
  override fun setAboveMaskLayer(above: Boolean) = unsupported()

  /**
   * Returning Nothing lets each unsupported member declare whatever return type its interface
   * demands.
   */
  private fun unsupported(): Nothing = throw UnsupportedOperationException()
}
