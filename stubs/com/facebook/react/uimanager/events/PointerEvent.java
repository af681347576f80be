// Stand-in for React Native's PointerEvent: only the shrunk build's lambda body b().
package com.facebook.react.uimanager.events;

public final class PointerEvent {
    public static Object b(PointerEvent e) {
        return null;
    }
}
