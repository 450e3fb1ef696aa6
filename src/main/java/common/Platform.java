package common;

/**
 * The platform the app runs on.
 */
public class Platform {
}
