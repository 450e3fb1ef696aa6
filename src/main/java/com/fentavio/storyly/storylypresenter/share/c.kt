/*
 * The constants follow declaration order, so CopyLink has ordinal 0 and ShareScreenshotVia has
 * ordinal 2.
 */
package com.fentavio.storyly.storylypresenter.share

/**
 * How a share sheet item shares the story: the three rows of the share sheet (st_share_bottom_sheet)
 * - copy its link, share its link to another app, or share a screenshot of it.
 */
enum class c {
    CopyLink,
    ShareLinkVia,
    ShareScreenshotVia
}
