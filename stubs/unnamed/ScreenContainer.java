// Stand-in for react-native-screens' container: the view that hosts the screens.
package unnamed;

import android.view.View;

public final class ScreenContainer {
    public final View hostView;

    public ScreenContainer(View hostView) {
        this.hostView = hostView;
    }
}
