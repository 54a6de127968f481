/*
 * Immutable display model for one lottery reward, carrying its image Uri and ticket number.
 */
package think.lava.ui.screen_main.screen_lottery.data_models

import android.net.Uri

data class UiLotteryReward(

    val id: String,
    val quantity: Int,

    val name: String,
    val desrciption: String,
    val imageUri: Uri,
    val ticketNumber: String
    )
