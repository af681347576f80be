// Stand-in for the Expo runtime's ArrayBuffer: only the shrunk build's companion lambda body a().
package expo.modules.kotlin.jni

import java.nio.ByteBuffer

class ArrayBuffer {
    companion object {
        fun a(buffer: ByteBuffer): Any? = null
    }
}
