package o;

/** The repository ServiceModule.provideServiceRepository hands out (AppCompatViewInflater); no caller reads a member of it. */
public interface ServiceRepository {
}
