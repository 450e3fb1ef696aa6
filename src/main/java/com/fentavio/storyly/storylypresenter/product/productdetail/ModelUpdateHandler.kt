package com.fentavio.storyly.storylypresenter.product.productdetail

import common.StorylyLayerItem

// No-op handler: ignores all of its arguments.
internal val ModelUpdateHandler = { model: StorylyLayerItem,
                                    rootView: Any?,
                                    bindView: (Any) -> Unit,
                                    animateViewChange: (Any) -> Unit -> }
