package com.fentavio.storyly.data.managers.processing

/** The source a queued data-processing item came from; ProcessingQueue drops queued items by it. */
class e
