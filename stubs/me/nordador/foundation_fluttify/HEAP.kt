// Stand-in for the companion plug-in's HEAP: the objects that Dart refers to, kept by integer id.
package me.nordador.foundation_fluttify

val HEAP = mutableMapOf<Int, Any>()
