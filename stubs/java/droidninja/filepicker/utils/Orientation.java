/* Stand-in for the FilePicker library's orientation setting (droidninja FilePicker is not served): the
 * screen orientations the photo picker may be locked to; common.PhotoPickerBuilder takes it. */
package droidninja.filepicker.utils;

public enum Orientation {
    /**
     * The FilePicker library also has LANDSCAPE_ONLY and UNSPECIFIED.
     */
    PORTRAIT_ONLY
}
