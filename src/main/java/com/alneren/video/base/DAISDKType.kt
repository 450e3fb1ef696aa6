/*
 * Names the ad SDK routes; from compares against constant names case-sensitively, so
 * "ima_dai_core" gives NO_SDK.
 */
package com.alneren.video.base

/** Which ad SDK path serves a stream's ads. */
enum class DAISDKType {
    IMA_DAI_CORE, IMA_DAI_EXTENSION, NO_SDK;

    companion object {
        /** Unknown or missing names mean no ad SDK. */
        @JvmStatic
        fun from(name: String?): DAISDKType = values().firstOrNull { it.name == name } ?: NO_SDK
    }
}
