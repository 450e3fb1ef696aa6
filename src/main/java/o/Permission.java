package o;

/** The permission state CoreModule.providePermission hands out; no caller reads a member of it. */
public interface Permission {
}
