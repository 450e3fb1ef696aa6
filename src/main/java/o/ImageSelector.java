/*
 * From candidate images, picks the one whose area best matches a target width times height scaled
 * by a factor. Separately, it picks the best-matching image already in the image pipeline's memory
 * or disk cache. A non-null cached pick always differs by cache key from the closest pick.
 */
package o;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import java.util.List;

public class ImageSelector {
    public static Selection select(int i, int i2, List<ImageInfo> list) {
        return select(i, i2, list, 1.0d);
    }

    /**
     * An empty list gives no picks. A single image is returned as closest without checking
     * dimensions. With two or more images, a non-positive width or height gives no picks.
     */
    public static Selection select(int i, int i2, List<ImageInfo> list, double d) {
        if (list.isEmpty()) {
            return new Selection(null, null);
        }
        if (list.size() == 1) {
            return new Selection(list.get(0), null);
        }
        if (i <= 0 || i2 <= 0) {
            return new Selection(null, null);
        }
        ImagePipeline imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline();
        double d2 = (double) (i * i2);
        ImageInfo imageInfo = null;
        ImageInfo imageInfo2 = imageInfo;
        double d3 = Double.MAX_VALUE;
        double d4 = d3;
        for (ImageInfo imageInfo3 : list) {
            // The score is the relative area difference from the target. For a 100x100 target with
            // factor 1.0, area 5000 scores |1 - 0.5| = 0.5 and area 12000 scores 0.2, so the
            // second image wins. Ties keep the earlier image because the comparison is strict.
            double abs = Math.abs(1.0d - (imageInfo3.getArea() / (d2 * d)));
            if (abs < d3) {
                imageInfo2 = imageInfo3;
                d3 = abs;
            }
            // Because of short-circuit evaluation, the cache is checked only when the image beats
            // the best cached score so far. The disk cache is checked only when the memory cache
            // misses.
            if (abs < d4 && (imagePipeline.isInBitmapMemoryCache(imageInfo3.getUri()) || imagePipeline.isInDiskCacheSync(imageInfo3.getUri()))) {
                d4 = abs;
                imageInfo = imageInfo3;
            }
        }
        // When both picks share a cache key, the cached pick is dropped and only the closest is
        // returned.
        if (imageInfo != null && imageInfo2 != null && imageInfo.getCacheKey().equals(imageInfo2.getCacheKey())) {
            imageInfo = null;
        }
        return new Selection(imageInfo2, imageInfo);
    }

    public static class Selection {
        private final ImageInfo closest;
        private final ImageInfo cached;

        private Selection(ImageInfo imageInfo, ImageInfo imageInfo2) {
            this.closest = imageInfo;
            this.cached = imageInfo2;
        }

        public ImageInfo getClosest() {
            return this.closest;
        }

        public ImageInfo getCached() {
            return this.cached;
        }
    }
}
