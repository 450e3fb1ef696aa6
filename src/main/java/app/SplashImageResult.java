/*
 * A DataResult whose data is a File.
 */
package app;

import java.io.File;

public class SplashImageResult extends DataResult<File> {

    public SplashImageResult(File data) {
        super(data);
    }
}
