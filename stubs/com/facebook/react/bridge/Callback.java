// Stand-in for React Native's bridge Callback: a JS function the native side invokes with its arguments.
package com.facebook.react.bridge;

public interface Callback {
   void invoke(Object... args);
}
