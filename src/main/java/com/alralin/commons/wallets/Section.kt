/*
 * A titled group of SubSection entries; both heading and list may be null.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class Section(val heading: String?, val subSections: List<SubSection>?) : Serializable
