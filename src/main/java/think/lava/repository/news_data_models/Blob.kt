/*
 * Holds one named content blob with its value, revision id, module type and modified flag.
 */
package think.lava.repository.news_data_models

data class Blob(
    val CreatedBy: String,
    val ID: Int,
    val Identifier: String,
    val IsModified: Boolean,
    val ModuleItemRevisionId: Int,
    val ModuleType: Int,
    val Name: String,
    val Value: String
)
