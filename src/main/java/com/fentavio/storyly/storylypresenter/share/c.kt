package com.fentavio.storyly.storylypresenter.share

/**
 * How a share sheet item shares the story: by copying its link (the "Link copied" state of
 * CopiedTextAction) or by handing it to another app.
 */
enum class c {
    CopyLink,
    ShareVia
}
