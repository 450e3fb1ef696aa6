package app

/** A row of an information sheet: plain text, or a bullet point. */
data class BulletPointItem(val text: String, val isBullet: Boolean = false)
