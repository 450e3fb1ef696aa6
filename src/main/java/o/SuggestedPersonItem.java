/*
 * Immutable value of one suggested-person row, set once in the constructor and read through
 * getters. It carries its own handler, so a row binding can send taps back together with the item
 * itself.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.UserType;

/**
 * One suggested person in the chat list: the names and picture a row shows, the user type that
 * decides the badge next to the team name, and the handler that gets the row's taps.
 */
public class SuggestedPersonItem {
    private final String userName;
    private final String teamName;
    private final String userTeamName;
    private final String imageUrl;
    private final UserType userType;
    private final SuggestedPersonHandler handler;

    /**
     * No argument is checked, so any field, the handler included, may be null and is handed out as
     * given.
     */
    public SuggestedPersonItem(String userName, String teamName, String userTeamName, String imageUrl,
            UserType userType, SuggestedPersonHandler handler) {
        this.userName = userName;
        this.teamName = teamName;
        this.userTeamName = userTeamName;
        this.imageUrl = imageUrl;
        this.userType = userType;
        this.handler = handler;
    }

    public String getUserName() {
        return userName;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getUserTeamName() {
        return userTeamName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public UserType getUserType() {
        return userType;
    }

    public SuggestedPersonHandler getHandler() {
        return handler;
    }
}
