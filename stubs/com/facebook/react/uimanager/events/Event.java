// Stand-in for React Native's UI Event base: an event aimed at one view (surface id and view tag).
package com.facebook.react.uimanager.events;

public abstract class Event {
   public final int surfaceId;
   public final int viewTag;

   protected Event(int surfaceId, int viewTag) {
      this.surfaceId = surfaceId;
      this.viewTag = viewTag;
   }
}
