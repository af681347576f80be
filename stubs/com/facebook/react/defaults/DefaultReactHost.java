// Stand-in for React Native's DefaultReactHost: only the shrunk build's lambda body a() that DispatchFunction calls.
package com.facebook.react.defaults;

public final class DefaultReactHost {
    public static Object a(Exception e) {
        return null;
    }
}
