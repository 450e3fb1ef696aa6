/* Stand-in for the Conviva video analytics SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an analytics service. */
package com.conviva.api;

/** What a monitored video session plays (asset name, stream URL, custom tags...). */
public class ContentMetadata {
}
