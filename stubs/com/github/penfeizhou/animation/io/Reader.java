// Stand-in for APNG4Android's Reader as the shrunk build has it (read without a checked exception).
package com.github.penfeizhou.animation.io;

public interface Reader {
    int read(byte[] buffer, int start, int byteCount);
}
