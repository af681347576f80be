// Stand-in for React Native's generated PackageList: the app's packages (none are linked here).
package com.facebook.react;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;

public final class PackageList {
    public PackageList(Application application) {
    }

    public List<Object> getPackages() {
        return new ArrayList<>();
    }
}
