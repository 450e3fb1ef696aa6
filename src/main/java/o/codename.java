package o;

/**
 * The code name a ColorInt configuration reports.
 */
public class codename {
}
