// Stand-in for Flutter's MethodCall: a method name and its arguments, as Dart sent them.
package io.flutter.plugin.common

class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?)
