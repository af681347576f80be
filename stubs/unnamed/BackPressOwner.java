// Stand-in for androidx.activity's OnBackPressedDispatcherOwner.
package unnamed;

public interface BackPressOwner {
    Dispatcher getOnBackPressedDispatcher();

    /**
     * Offers only onBackPressed, unlike androidx's OnBackPressedDispatcher class, which also
     * registers callbacks.
     */
    interface Dispatcher {
        void onBackPressed();
    }
}
