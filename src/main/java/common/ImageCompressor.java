/*
 * Downsamples an image from a File, a path string or a content Uri and writes it as JPEG into an
 * images folder under the app cache, named by the current time in milliseconds. compressFile picks
 * the source kind and builds the destination path. The two write methods then create the folder,
 * open the output, decode in a bounds pass and a pixel pass sized by calculateInSampleSize,
 * compress, report and rethrow failures, and close the stream. Only sources read as files get EXIF
 * rotation. deleteCachedFile removes a file of the same name from that folder.
 */
package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCompressor {
    private final Context context;
    private final Bitmap.CompressFormat compressFormat;
    /**
     * Shared by both compress paths and deleteCachedFile, so a file returned by compressFile can
     * later be deleted by its name alone.
     */
    private final String imagesDir;

    public ImageCompressor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        imagesDir = new StringBuilder().append(context.getCacheDir().getPath()).append(File.separator).append("images").toString();
        // Fixed to JPEG, matching the .jpg extension that compressFile gives its output names.
        compressFormat = Bitmap.CompressFormat.JPEG;
    }

    /**
     * Treats the input as a plain file, so EXIF rotation is applied; the returned File points at
     * the new cache copy, not the input.
     */
    public final File compressFile(File imageFile, int reqWidth, int reqHeight,
    int quality) {
        try {
            Intrinsics.checkNotNullParameter(imageFile, "imageFile");
            long millis = new Date().getTime();
            // The name is the epoch milliseconds followed by .jpg; an existing file of that name
            // is overwritten because FileOutputStream truncates it.
            String filename = new StringBuilder().append(millis).append(".jpg").toString();
            return writeCompressedFile(imageFile, this.compressFormat, quality,
            new StringBuilder().append(this.imagesDir).append(File.separator).
            append(filename).toString(), reqWidth, reqHeight);
        } catch (Throwable thrown) {
            // Checked failures such as IOException leave unwrapped with their original type; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    public final File compressFile(String imageFile, int reqWidth, int reqHeight,
    int quality) {
        try {
            Intrinsics.checkNotNullParameter(imageFile, "imageFile");
            long millis = new Date().getTime();
            String filename = new StringBuilder().append(millis).append(".jpg").
            toString();
            // Strings accepted by ImageFileUtils.isContentUri are read through the ContentResolver
            // with no EXIF rotation; anything else is opened as a filesystem path.
            if (ImageFileUtils.isContentUri(imageFile)) {
                Uri uri = Uri.parse(imageFile);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(imageFile)");
                return writeCompressedUri(uri, this.compressFormat, quality, new StringBuilder().
                append(this.imagesDir).append(File.separator).
                append(filename).toString(), reqWidth, reqHeight);
            }
            return writeCompressedFile(new File(imageFile), this.compressFormat, quality, new StringBuilder().
            append(this.imagesDir).append(File.separator).
            append(filename).toString(), reqWidth, reqHeight);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the name of the given file matters: it is looked up inside imagesDir. Returns false
     * when nothing is there or the delete fails.
     */
    public final boolean deleteCachedFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        File cachedFile = new File(new StringBuilder().append(this.imagesDir).append(File.separator).
        append(file.getName()).toString());
        if (cachedFile.exists()) {
            return cachedFile.delete();
        }
        return false;
    }

    public final File writeCompressedUri(Uri imageFile, Bitmap.CompressFormat compressFormat,
    int quality, String destinationPath, int reqWidth, int reqHeight) throws IOException {
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        Intrinsics.checkNotNullParameter(compressFormat, "compressFormat");
        Intrinsics.checkNotNullParameter(destinationPath, "destinationPath");
        CompressionLogger value = new CompressionLogger("ImageCompressor#compressImage");
        // The folder is created on first use outside the try; if that fails, the stream open below
        // throws and is reported.
        File file = new File(destinationPath).getParentFile();
        if (!file.exists()) {
            file.mkdirs();
        }
       FileOutputStream fileOutputStream = null;
        try {
            try {
                // Opened before decoding, so the destination file exists, empty, even if decoding
                // then fails.
                fileOutputStream = new FileOutputStream(destinationPath);
                Bitmap compressionBitmap = this.decodeSampledBitmap(imageFile, reqWidth, reqHeight);
                // A null decode writes nothing, yet the method still returns the empty destination
                // file.
                if (compressionBitmap != null) {
                    compressionBitmap.compress(compressFormat, quality, (OutputStream)fileOutputStream);
                }
            }catch (Exception e) {
                // Failures are reported and then rethrown to the caller.
                value.reportError((Throwable) e);
                throw e;
            }
        }finally {
            // Runs on success and failure alike, so the stream is closed before any rethrown
            // exception reaches the caller.
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }
        CompressionLogger.log("File Created");
        return new File(destinationPath);
    }

    public final Bitmap decodeSampledBitmap(Uri imageUri, int reqWidth,
    int reqHeight) throws IOException {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        // Each pass opens its own stream because the bounds read consumes the first;
        // try-with-resources closes both.
        try (InputStream boundsStream = this.context.getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        }
        options.inSampleSize = ImageCompressor.calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap compressionBitmap;
        try (InputStream decodeStream = this.context.getContentResolver().openInputStream(imageUri)) {
            compressionBitmap = BitmapFactory.decodeStream(decodeStream, null, options);
        }
        // Null when the content cannot be decoded; otherwise the bitmap goes through createBitmap
        // at full size with no transform matrix.
        return compressionBitmap != null ? Bitmap.createBitmap(compressionBitmap, 0, 0, compressionBitmap.getWidth(), compressionBitmap.getHeight(), null, true) : null;
    }

    public final File writeCompressedFile(File imageFile, Bitmap.CompressFormat compressFormat,
    int quality, String destinationPath, int reqWidth, int reqHeight) throws IOException {
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        Intrinsics.checkNotNullParameter(compressFormat, "compressFormat");
        Intrinsics.checkNotNullParameter(destinationPath, "destinationPath");
        FileOutputStream fileOutputStream = null;
        CompressionLogger value = new CompressionLogger("ImageCompressor#compressImage");
        File file = new File(destinationPath).getParentFile();
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            try {
                fileOutputStream = new FileOutputStream(destinationPath);
                // Unlike the Uri path, this decode applies EXIF rotation and never returns null:
                // it either returns a bitmap or throws.
                Bitmap compressionBitmap = ImageCompressor.decodeOriented(imageFile, reqWidth, reqHeight);
                compressionBitmap.compress(compressFormat, quality, (OutputStream)fileOutputStream);
            }
            catch (Exception e) {
                // A decode or compress failure is reported and then rethrown to the caller.
                value.reportError((Throwable) e);
                throw e;
            }
        }
        finally {
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }
        CompressionLogger.log("File Created");
        return new File(destinationPath);
    }

    // Largest power of two that keeps both halved dimensions at or above the requested size
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
    int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int sample = 1;
        // Images already within the requested size on both sides keep a sample of 1, so nothing is
        // upscaled.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // For example, 4000x3000 with 1000x1000 requested gives halves of 2000x1500. Sample 1
            // passes and becomes 2; then 1000 and 750 fail the height test, so 2 is returned and
            // about 2000x1500 is decoded.
            while (halfHeight / sample >= reqHeight && halfWidth / sample >= reqWidth) {
                sample *= 2;
            }
        }
        return sample;
    }

    public static Bitmap decodeOriented(File imageFile, int reqWidth, int reqHeight)
    throws IOException {
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = ImageCompressor.calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // Unlike the Uri path, a failed decode here gives null and makes the next step throw, and
        // that throw is reported and rethrown by the caller.
        Bitmap compressionBitmap1 = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // The tag defaults to 0 when absent; the ExifInterface constructor throws IOException if
        // the file cannot be read.
        int orientation = new ExifInterface(imageFile.getAbsolutePath()).getAttributeInt("Orientation", 0);
        Matrix matrix = new Matrix();
        // Rotate according to the EXIF orientation value
        switch (orientation) {
            // Only the three pure rotations 6, 3 and 8 change the matrix; any other value,
            // including mirrored ones, leaves it as identity.
            case 6: {
                matrix.postRotate(90.0f);
                break; }
            case 3: {
                matrix.postRotate(180.0f);
                break;
            }
            case 8: {
                matrix.postRotate(270.0f);
            }
        }
        // For 90 and 270 degree rotations the result has its width and height swapped relative to
        // the decoded bitmap.
        Bitmap compressionBitmap = Bitmap.createBitmap(compressionBitmap1, 0, 0, compressionBitmap1.getWidth(), compressionBitmap1.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(compressionBitmap, "scaledBitmap");
        return compressionBitmap;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the given throwable is thrown exactly as it is.
        throw (T) thrown;
    }
}
