/*
 * One MatchRepository is created with the provider, and every call returns that same instance.
 */
package common;

/** Hands the data managers their repositories. */
public class RepositoryProvider {
    private final MatchRepository matchRepository = new MatchRepository();

    public MatchRepository getMatchRepository() {
        return matchRepository;
    }
}
