package app.files.dao

/** One row of `vault`: a file kept encrypted in the vault. */
data class VaultItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val originalPath: String,
    @JvmField val encFile: String,
    @JvmField val thumbFile: String?,
    @JvmField val mime: String,
    @JvmField val size: Long,
    @JvmField val addedAt: Long,
)
