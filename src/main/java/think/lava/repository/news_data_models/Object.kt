/*
 * Holds one news record as an immutable data class, with nested Blob and NewsType values beside
 * plain text, number and flag fields.
 */
package think.lava.repository.news_data_models

/**
 * As a data class, its equality, hashCode, toString and copy use every constructor property below,
 * so adding or removing a field changes how two records compare.
 */
data class Object(
    val Author: String,
    val Blobs: List<Blob>,
    val ContentExpiry: Boolean,
    val CreatedBy: String,
    val CreatedOn: String,
    val EndDate: String,
    val ID: Int,
    val Image: String,
    val ImageUrl: String,
    val IsPublishCandidate: Boolean,
    val IsRevision: Boolean,
    val Keywords: String,
    val LanguageId: Int,
    val LeadImageUrl: String,
    val LeadText: String,
    val Leadimage: String,
    val NewsDate: String,
    val NewsHasRss: Boolean,
    val NewsID: Int,
    val NewsType: NewsType,
    val ParentID: Int,
    val PhotGalleries: Any,
    val Published: Boolean,
    val PublishedBy: String,
    val PublishedOn: String,
    val StartDate: String,
    val Text: String,
    val Title: String,
    val hasPhotoGallery: Boolean
)
