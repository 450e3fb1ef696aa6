package common

/** What the user did on a crop screen: "both", "crop", "rotate" or "none". */
data class CropMode(val value: String)
