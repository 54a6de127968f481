package mt.think.loyalebasicapp.utils

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference

/**
 * Ties a BottomNavigationView to a NavController in the way of androidx NavigationUI, but as an
 * instance whose item handling subclasses can override: a selected item navigates to the
 * destination with the item's id, and the item of the current destination is shown as selected.
 */
open class CustomNavigationUI {

    fun setupWithNavController(bottomNavigationView: BottomNavigationView, navController: NavController) {
        bottomNavigationView.setOnItemSelectedListener { item ->
            onNavDestinationSelected(item, navController)
        }
        // The view is held weakly, so the listener drops itself once the view is gone.
        val weakReference = WeakReference(bottomNavigationView)
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                val view = weakReference.get()
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this)
                    return
                }
                val menu = view.menu
                for (index in 0 until menu.size()) {
                    val item = menu.getItem(index)
                    if (matchDestination(destination, item.itemId)) {
                        item.isChecked = true
                    }
                }
            }
        })
    }

    /**
     * Navigates to the destination whose id is the item's id. Items outside the secondary category
     * first pop back to the graph's start destination, so primary tabs do not stack.
     * @return true if the destination was navigated to
     */
    protected open fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        val builder = NavOptions.Builder().setLaunchSingleTop(true)
        if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
            builder.setPopUpTo(findStartDestination(navController.graph).id, false)
        }
        return try {
            navController.navigate(item.itemId, null, builder.build())
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Follows nested graphs down to the destination that the graph actually starts with.
     */
    protected fun findStartDestination(graph: NavGraph): NavDestination {
        var startDestination: NavDestination = graph
        while (startDestination is NavGraph) {
            startDestination = startDestination.findNode(startDestination.startDestination) ?: break
        }
        return startDestination
    }

    /**
     * True when destId is the destination itself or one of the graphs containing it.
     */
    protected fun matchDestination(destination: NavDestination, destId: Int): Boolean {
        var current: NavDestination? = destination
        while (current != null && current.id != destId) {
            current = current.parent
        }
        return current != null
    }
}
