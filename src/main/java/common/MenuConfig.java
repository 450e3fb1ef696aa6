package common;

/**
 * The menu configuration HttpServiceProvider hands out beside the HTTP API; no member is read yet.
 */
public interface MenuConfig {
}
