/*
 * Mutable holder for three independent text fields, each with a plain getter and setter that store
 * values as given, with no validation or null checks.
 */
package o;

public class CircularArray {
    private String title;
    private String subtitle;
    private String summary;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
