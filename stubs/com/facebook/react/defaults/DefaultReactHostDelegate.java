// Stand-in for React Native's DefaultReactHostDelegate: only the shrunk build's lambda body a().
package com.facebook.react.defaults;

public final class DefaultReactHostDelegate {
    public static Object a(Exception e) {
        return null;
    }
}
