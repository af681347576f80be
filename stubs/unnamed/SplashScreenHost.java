// Stand-in for expo-splash-screen's host: the activity the splash view is shown in.
package unnamed;

public final class SplashScreenHost {
    public final Object activity;

    public SplashScreenHost(Object activity) {
        this.activity = activity;
    }
}
