package think.lava.repository

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiLevelDataModel
import think.lava.ui.offline_activity.OfflineActivityDataModel

/**
 *
 * Saves the level name together with the already saved data for offline access
 *
 *
 * @param levelResponse [ResponseHolder]<[ApiLevelDataModel]>
 *
 * @receiver [LavaRepository]
 */
internal fun LavaRepository.saveLevelCash(levelResponse: ResponseHolder<ApiLevelDataModel>) {
    // Reads the saved data first, so name, image and barcode are kept. If nothing was saved they
    // become null. A null payload throws here.
    val savedData = getSavedDataForOfflineActivity()
    // update level name and save
    saveDataForOfflineActivity(
        OfflineActivityDataModel(
            savedData?.name,
            savedData?.imageUriString,
            savedData?.barCode,
            levelResponse.payload!!.name
        )
    )
}
