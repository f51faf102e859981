// Stand-in for Flutter's PluginRegistry: the host hands a Registrar to the plug-in it loads.
package io.flutter.plugin.common

interface PluginRegistry {
    interface Registrar {
        fun messenger(): BinaryMessenger
    }
}
