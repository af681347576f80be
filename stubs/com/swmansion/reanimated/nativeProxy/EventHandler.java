// Stand-in for reanimated's EventHandler: only the shrunk build's lambda body c().
package com.swmansion.reanimated.nativeProxy;

import unnamed.EventPayload;

public final class EventHandler {
    public static Object c(EventPayload payload) {
        return null;
    }
}
