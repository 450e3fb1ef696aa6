/*
 * Holds one MatchApi, created with the repository, for callers to query matches through.
 */
package common;

/** Match data: the API it is fetched from. */
public class MatchRepository {
    private final MatchApi matchApi = new MatchApi();

    public MatchApi getMatchApi() {
        return matchApi;
    }
}
