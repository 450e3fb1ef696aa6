/*
 * Builds a link preview by downloading the page over HTTP and parsing its HTML: getUrlPreview
 * wraps the blocking fetchPreview in a Single on the io scheduler, and meta picks tag values.
 * Nothing is fetched until the Single is subscribed, and each subscription fetches the page again.
 */
package common;

import android.net.Uri;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import o.LinkPreview;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * One of the services ServiceFactory hands out; built by the service component on first use.
 */
public class UrlPreviewService {
    @Inject
    public UrlPreviewService() {
    }

    /**
     * One client is shared by every call made through this service.
     */
    private final OkHttpClient httpClient = new OkHttpClient();

    /**
     * The preview of a link: the page is fetched and its Open Graph tags read (the page title and
     * the description meta tag when a tag is missing). Fails when the page cannot be fetched.
     */
    public Single<LinkPreview> getUrlPreview(String url) {
        return Single.fromCallable(() -> fetchPreview(url)).subscribeOn(Schedulers.io());
    }

    private LinkPreview fetchPreview(String url) throws Exception {
        // try-with-resources closes the response, and its body with it, whichever way the block is
        // left.
        try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                // A non-2xx code or a missing body becomes the Single's error.
                throw new IllegalStateException("Preview of " + url + " failed: HTTP " + response.code());
            }
            // The url is passed as the base URI, so absUrl below can resolve a relative image path
            // against the page.
            Document page = Jsoup.parse(response.body().string(), url);
            LinkPreview preview = new LinkPreview(url);
            String title = meta(page, "og:title");
            preview.setTitle(title != null ? title : page.title());
            String description = meta(page, "og:description");
            preview.setDescription(description != null ? description : meta(page, "description"));
            Element image = page.selectFirst("meta[property=og:image], meta[name=og:image]");
            preview.setImageUrl(image != null && !image.attr("content").isEmpty() ? image.absUrl("content") : null);
            preview.setHost(Uri.parse(url).getHost());
            return preview;
        }
    }

    private static String meta(Document page, String name) {
        // Matches the tag by either its property or its name attribute; empty content counts as
        // missing, so the fallbacks in fetchPreview apply.
        Element tag = page.selectFirst("meta[property=" + name + "], meta[name=" + name + "]");
        if (tag == null) {
            return null;
        }
        String content = tag.attr("content");
        return content.isEmpty() ? null : content;
    }
}
