/*
 * Gson-mapped model of a link preview. The url is fixed by the constructor, and title,
 * description, image, favicon, site name, host and media type are filled through setters. Each
 * field's JSON key comes from its SerializedName annotation.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class LinkPreview {

  @SerializedName(value = "url")
  private final String url;

  public LinkPreview(String url) {
    this.url = url;
  }

  public final String getUrl() {
    return url;
  }

  @SerializedName(value = "title")
  private String title;

  public final String getTitle() {
    return title;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  @SerializedName(value = "description")
  private String description;

  public final String getDescription() {
    return description;
  }

  public final void setDescription(String description) {
    this.description = description;
  }

  @SerializedName(value = "imageUrl")
  private String imageUrl;

  public final String getImageUrl() {
    return imageUrl;
  }

  public final void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @SerializedName(value = "favicon")
  private String favicon;

  public final String getFavicon() {
    return favicon;
  }

  public final void setFavicon(String favicon) {
    this.favicon = favicon;
  }

  /**
   * The JSON key is the all-lowercase "sitename", so renaming the Java field keeps the wire
   * format, but editing the annotation changes it; mediaType below works the same way.
   */
  @SerializedName(value = "sitename")
  private String siteName;

  public final void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  @SerializedName(value = "host")
  private String host;

  public final String getHost() {
    return host;
  }

  public final void setHost(String host) {
    this.host = host;
  }

  @SerializedName(value = "mediatype")
  private String mediaType;

  public final void setMediaType(String mediaType) {
    this.mediaType = mediaType;
  }
}
