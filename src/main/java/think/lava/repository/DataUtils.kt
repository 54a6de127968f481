/*
 * Maps a franchise id, an English category label or a displayed name to a BrandsTypes entry,
 * returning DATA whenever nothing matches, including for an empty string.
 */
package think.lava.repository

import android.app.Activity
import java.util.Locale

import think.lava.repository.BrandsTypes.*

fun getTypeByFranchId(franchId: String): BrandsTypes {
    // Sets are checked in this order and the first hit wins; three ids sit in both the fashion and
    // home sets, so they resolve to TITLE_FASHION.
    return if (TITLE_FOOD.franchaisesIds.contains(franchId))
        TITLE_FOOD
    else if (TITLE_FASHION.franchaisesIds.contains(franchId))
        TITLE_FASHION
    else if (TITLE_HOME.franchaisesIds.contains(franchId))
        TITLE_HOME
    else if (TITLE_TOYS.franchaisesIds.contains(franchId))
        TITLE_TOYS
    else if (TITLE_TECH_GADGETS.franchaisesIds.contains(franchId))
        TITLE_TECH_GADGETS
    else if (TITLE_INSURANCE.franchaisesIds.contains(franchId))
        TITLE_INSURANCE
    else
        DATA

}

fun getTypeByCategory(category: String): BrandsTypes {
    // Exact, case-sensitive match on fixed labels, so "home" or "Food and Drink" gives DATA.
    when (category) {
        "Tech & Gadgets" -> {
            return TITLE_TECH_GADGETS
        }
        "Food & Drink" -> {
            return TITLE_FOOD
        }
        "Home" -> {
            return TITLE_HOME
        }
        "Toys" -> {
            return TITLE_TOYS
        }
        "Fashion" -> {
            return TITLE_FASHION
        }
        "Insurance" -> {
            return TITLE_INSURANCE
        }
        else -> return DATA
    }
}

fun getTypeByName(activity: Activity, name: String): BrandsTypes {
    // Only the name is lowercased, with the default locale; title strings are compared as stored
    // and tried top to bottom until one equals it.
    return when (name.lowercase(Locale.getDefault())) {
        activity.resources.getString(TITLE_FOOD.brandTypeTitle) -> {
            TITLE_FOOD
        }
        activity.resources.getString(TITLE_FASHION.brandTypeTitle) -> {
            TITLE_FASHION
        }
        activity.resources.getString(TITLE_HOME.brandTypeTitle) -> {
            TITLE_HOME
        }
        activity.resources.getString(TITLE_TOYS.brandTypeTitle) -> {
            TITLE_TOYS
        }
        activity.resources.getString(TITLE_TECH_GADGETS.brandTypeTitle) -> {
            TITLE_TECH_GADGETS
        }
        activity.resources.getString(TITLE_INSURANCE.brandTypeTitle) -> {
            TITLE_INSURANCE
        }

        else -> DATA
    }
}
