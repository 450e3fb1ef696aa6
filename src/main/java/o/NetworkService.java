package o;

/** The network service NetworkModule.provideNetworkService hands out (OptionsMenuProvider); no caller reads a member of it. */
public interface NetworkService {
}
