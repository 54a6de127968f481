/*
 * Pairs a basic user record with a tier name.
 */
package think.lava.repository.data_models_ui

data class UiBarcodeDataModel(
  val basicUserDataModel: BasicUserDataModel,
  val tierName: String
)
