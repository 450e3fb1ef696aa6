package o;

/** The app-wide configuration CoreModule hands out through its holder; no caller reads a member of it. */
public interface Config {
}
