// Stand-in for react-native-screens' ScreenStackFragment: o() (shrunk name) gives the stack's top screen view.
package com.swmansion.rnscreens;

import unnamed.ScreenView;

public class ScreenStackFragment {
   public ScreenView topScreen;

   public ScreenView o() {
      return topScreen;
   }
}
