package o;

/** The API service ServiceFactory holds and CoreModule.provideApiService hands out; no caller reads a member of it. */
public interface ApiService {
}
