/*
 * Holds the title and body text of one onboarding page and builds the list of pages from string
 * resources.
 */
package think.lava.ui.screen_onboarding

import android.content.Context
import think.lava.R

data class UiOnboardingDataModel(
    val title: String,
    val text: String,
)

fun getListOfOnboardingItems(context: Context): ArrayList<UiOnboardingDataModel> {
    /**
     * List order sets page order; the four entries match the four indicator dots and the
     * page-to-frame table in OnboardingViewpager.
     */
    return arrayListOf(
        UiOnboardingDataModel(
            context.resources.getString(R.string.onboarding_1_title),
            context.resources.getString(R.string.onboarding_1_text)
        ),
        UiOnboardingDataModel(
            context.resources.getString(R.string.onboarding_2_title),
            context.resources.getString(R.string.onboarding_2_text)
        ),
        UiOnboardingDataModel(
            context.resources.getString(R.string.onboarding_3_title),
            context.resources.getString(R.string.onboarding_3_text)
        ),
        UiOnboardingDataModel(
            context.resources.getString(R.string.onboarding_4_title),
            context.resources.getString(R.string.onboarding_4_text)
        )
    )
}
