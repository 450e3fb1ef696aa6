package o;

/** The core network service NetworkModule.provideCoreNetworkService hands out (ResetChainsFactory); no caller reads a member of it. */
public interface CoreNetworkService {
}
