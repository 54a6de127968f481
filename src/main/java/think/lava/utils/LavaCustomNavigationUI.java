package think.lava.utils;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import mt.think.loyalebasicapp.utils.CustomNavigationUI;

import think.lava.R;
import think.lava.ui.screen_main.MainActivityPresenter;

public class LavaCustomNavigationUI extends CustomNavigationUI {
    private MainActivityPresenter presenter;

    public LavaCustomNavigationUI(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Attempt to navigate to the destination associated with the given MenuItem.
     * The barcode item shows the barcode layout instead of navigating.
     *
     * @param item The selected MenuItem
     * @param navController The controller used for navigation
     * @return true if the NavDestination was handled
     */
    @Override
    protected boolean onNavDestinationSelected(@NonNull MenuItem item,
                                               @NonNull NavController navController) {

        // The barcode item never navigates and falls through to return false, so the selection is
        // not reported as handled.
        if (item.getItemId() == R.id.barcodeScreen) {
            presenter.showBarcodeLayout();
        } else {
            NavOptions.Builder builder = new NavOptions.Builder()
                    .setLaunchSingleTop(true);
            // Only items without the secondary category bit pop back to the start destination, so
            // switching between primary tabs never stacks them; secondary items push on top.
            if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
                builder.setPopUpTo(findStartDestination(navController.getGraph()).getId(), false);
            }
            NavOptions options = builder.build();
            try {
                // an unknown destination is reported through IllegalArgumentException
                navController.navigate(item.getItemId(), null, options);
                return true;
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }
}
