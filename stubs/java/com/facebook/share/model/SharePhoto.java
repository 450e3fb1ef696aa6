package com.facebook.share.model;

import android.net.Uri;

/** Stand-in for the Facebook Share SDK's photo: the image's address. */
public final class SharePhoto {
    private final Uri imageUrl;

    /**
     * The SDK's SharePhoto is made through SharePhoto.Builder.
     */
    public SharePhoto(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }
}
