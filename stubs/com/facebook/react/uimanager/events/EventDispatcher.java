// Stand-in for React Native's EventDispatcher: takes UI events bound for JS.
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
   void dispatchEvent(Event event);
}
