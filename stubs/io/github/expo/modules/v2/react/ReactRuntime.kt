// Stand-in for the v2 modules package's ReactRuntime: only the shrunk build's companion lambda body a().
package io.github.expo.modules.v2.react

class ReactRuntime {
    companion object {
        fun a(runtime: ReactRuntime): Any? = null
    }
}
