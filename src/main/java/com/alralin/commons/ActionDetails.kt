/*
 * Holds the display content for an action: image URL, header, message lists and an info link with
 * its text, all nullable.
 */
package com.alralin.commons

import java.util.ArrayList

data class ActionDetails(val imageUrl: String?,
                         val headerText: String?,
                         val longMessages: ArrayList<String>?,
                         val descriptionPointers: ArrayList<String>?,
                         val infoLink: String?,
                         val infoLinkText: String?)
