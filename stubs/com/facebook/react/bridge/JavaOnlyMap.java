// Stand-in for React Native's JavaOnlyMap: a ReadableMap built on the Java side from key/value pairs.
package com.facebook.react.bridge;

import java.util.HashMap;

public class JavaOnlyMap implements ReadableMap {
   private final HashMap<String, Object> values = new HashMap<>();

   public static JavaOnlyMap of(Object... keysAndValues) {
      JavaOnlyMap map = new JavaOnlyMap();
      // An odd number of arguments fails here with an index error, while React Native's
      // JavaOnlyMap throws IllegalArgumentException.
      for(int i = 0; i < keysAndValues.length; i += 2) {
         map.values.put((String)keysAndValues[i], keysAndValues[i + 1]);
      }
      return map;
   }

   @Override
   public boolean hasKey(String name) {
      return values.containsKey(name);
   }

   @Override
   public boolean getBoolean(String name) {
      return (Boolean)values.get(name);
   }

   @Override
   public double getDouble(String name) {
      return ((Number)values.get(name)).doubleValue();
   }

   @Override
   public int getInt(String name) {
      return ((Number)values.get(name)).intValue();
   }
}
