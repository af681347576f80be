// Stand-in for React Native's ReadableMap: a JS object's keys read by type.
package com.facebook.react.bridge;

public interface ReadableMap {
   boolean hasKey(String name);

   boolean getBoolean(String name);

   double getDouble(String name);

   int getInt(String name);
}
