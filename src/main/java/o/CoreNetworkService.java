package o;

/** The core network service NetworkModule.provideCoreNetworkService hands out (CoreNetworkServiceFactory); no caller reads a member of it. */
public interface CoreNetworkService {
}
