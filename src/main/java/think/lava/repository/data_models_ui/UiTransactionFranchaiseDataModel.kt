/*
 * Holds a transaction franchise's id, name and image URL.
 */
package think.lava.repository.data_models_ui

class UiTransactionFranchaiseDataModel(
        val id: String,
        val name: String,
        val imageUrl: String,
)
