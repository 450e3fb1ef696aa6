/*
 * Converts the server's MyConnectionStatus into the social screens' own ConnectionStatus. From
 * that value the code derives the button label, the event names for taps, the status a tap leads
 * to, and the button's style. toConnectionStatus is the entry point from server data.
 * reverseStatus gives the next state after a tap, and bindButton styles a D11TextView from the
 * current state. statusName and getUserConnectionStatusString return the string form of the server
 * status.
 */
package com.app.dream11.social;

import android.content.res.Resources;
import android.view.View;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import common.TextLocalizer;

public class SocialHelper {
    /** A user's connection status as the social screens take it (the server's status). */
    public static com.app.dream11.core.service.graphql.api.type.MyConnectionStatus connectionStatusOf(
            com.app.dream11.core.service.graphql.api.type.MyConnectionStatus status) {
        return status;
    }


    /**
     * follow and following are public, non-final statics, so statusName returns whatever they hold
     * at the moment it is called.
     */
    public static String follow = "FOLLOW";

    public static String following = "FOLLOWING";

    private static String both = "BOTH";

    private static String unknownStatus = "UNKNOWN";

    private static String notConnectedStatus = "NOT_CONNECTED";

    private static String block = "BLOCK";

    private static String blockedBy = "BLOCKED_BY";

    /**
     * getText returns the text key that applyFollowStyle and applyFollowingStyle pass to
     * TextLocalizer. FOLLOW shows "FOLLOW BACK", FOLLOWING and BOTH show "FOLLOWING", BLOCK shows
     * "UNBLOCK", NOT_CONNECTED and BLOCKED_BY show "FOLLOW", and UNKNOWN shows an empty string.
     */
    public enum ConnectionStatus {
        FOLLOW {
            @Override
            public String getText() {
                return "FOLLOW BACK";
            }
        },
        FOLLOWING {
            @Override
            public String getText() {
                return "FOLLOWING";
            }
        },
        BLOCK {
            @Override
            public String getText() {
                return "UNBLOCK";
            }
        },
        BOTH {
            @Override
            public String getText() {
                return "FOLLOWING";
            }
        },
        BLOCKED_BY {
            @Override
            public String getText() {
                return "FOLLOW";
            }
        },
        NOT_CONNECTED {
            @Override
            public String getText() {
                return "FOLLOW";
            }
        },
        UNKNOWN {
            @Override
            public String getText() {
                return "";
            }
        };

        public abstract String getText();
    }

    /**
     * Tab positions are 0 for FOLLOWERS, 1 for FOLLOWING and 3 for FRIENDS. tabName is the header
     * text passed to each constant.
     */
    public enum FOLLOW_FOLLOWER {
        FOLLOWERS("Followers") {
            @Override
            public int getPos() {
                return 0;
            }
        },
        FOLLOWING("Following") {
            @Override
            public int getPos() {
                return 1;
            }
        },
        FRIENDS("Friends") {
            @Override
            public int getPos() {
                return 3;
            }
        };
 
        public final String tabName;

        FOLLOW_FOLLOWER(final String headerName) {
            this.tabName = headerName;
        }

        public abstract int getPos();
    }

    /**
     * Event name for a button tap. BLOCKED_BY and UNKNOWN fall to the default case and give "".
     */
    public static String getClickAction(final ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case FOLLOW:
            case NOT_CONNECTED:
                return "FollowButtonClicked";
            case FOLLOWING:
            case BOTH:
                return "UnfollowButtonClicked";
            case BLOCK:
                return "UnblockClicked";
            default:
                return "";
        }
    }

    /**
     * Unlike getClickAction, BLOCK also falls to the default case here and gives "".
     */
    public static String getClientAction(final ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case FOLLOW:
            case NOT_CONNECTED:
                return "FollowButtonClient";
            case FOLLOWING:
            case BOTH:
                return "UnfollowButtonClient";
            default:
                return "";
        }
    }

    public static ConnectionStatus toConnectionStatus(final MyConnectionStatus myConnectionStatus) {
        // Switching on a null enum throws NullPointerException. Any server value outside the six
        // mapped cases becomes UNKNOWN.
        switch (myConnectionStatus) {
            case FOLLOW:
                return ConnectionStatus.FOLLOW;
            case FOLLOWING:
                return ConnectionStatus.FOLLOWING;
            case NOT_CONNECTED:
                return ConnectionStatus.NOT_CONNECTED;
            case BOTH:
                return ConnectionStatus.BOTH;
            case BLOCK:
                return ConnectionStatus.BLOCK;
            case BLOCKED_BY:
                return ConnectionStatus.BLOCKED_BY;
            default:
                return ConnectionStatus.UNKNOWN;
        }
    }

    /**
     * Returns the state after the button's action succeeds. For example, FOLLOW (they follow you)
     * followed by a follow tap gives BOTH, BOTH followed by an unfollow gives FOLLOW, and BLOCK
     * followed by an unblock gives NOT_CONNECTED. BLOCKED_BY stays the same.
     */
    public static ConnectionStatus reverseStatus(final ConnectionStatus status) {
        switch (status) {
            case FOLLOW:
                return ConnectionStatus.BOTH;
            case FOLLOWING:
                return ConnectionStatus.NOT_CONNECTED;
            case NOT_CONNECTED:
                return ConnectionStatus.FOLLOWING;
            case BOTH:
                return ConnectionStatus.FOLLOW;
            case BLOCK:
                return ConnectionStatus.NOT_CONNECTED;
            case BLOCKED_BY:
                return ConnectionStatus.BLOCKED_BY;
            default:
                return ConnectionStatus.UNKNOWN;
        }
    }

    public static String statusName(final MyConnectionStatus myConnectionStatus) {
        switch (myConnectionStatus) {
            case FOLLOW:
                return follow;
            case FOLLOWING:
                return following;
            case NOT_CONNECTED:
                return notConnectedStatus;
            case BOTH:
                return both;
            case BLOCK:
                return block;
            case BLOCKED_BY:
                return blockedBy;
            default:
                return unknownStatus;
        }
    }

    /**
     * A null status leaves the view untouched, and only UNKNOWN hides it; every other status
     * shows it again, so a recycled view once hidden is restored.
     */
    /** The stored form of a connection status (the status name, e.g. "FOLLOWING"). */
    public static String getUserConnectionStatusString(final MyConnectionStatus myConnectionStatus) {
        return statusName(myConnectionStatus);
    }

    public static void bindButton(final D11TextView d11TextView, final ConnectionStatus myConnectionStatus, final boolean isCurrentUser) {
        if (myConnectionStatus == null) {
            return;
        }
        d11TextView.setVisibility(View.VISIBLE);
        switch (myConnectionStatus) {

            case FOLLOW:
            case NOT_CONNECTED:
            case BLOCKED_BY:
                // For FOLLOW, NOT_CONNECTED and BLOCKED_BY, the accent follow style is used only
                // when isCurrentUser is true. Otherwise the secondary style shows the same label.
                if (isCurrentUser) {
                    applyFollowStyle(d11TextView, myConnectionStatus);
                } else {
                    applyFollowingStyle(d11TextView, myConnectionStatus);
                }
                break;
            case FOLLOWING:
            case BOTH:
            case BLOCK:
                applyFollowingStyle(d11TextView, myConnectionStatus);
                break;
            case UNKNOWN:
                d11TextView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Accent text colour with the follow background. The text comes from the status's getText.
     */
    private static void applyFollowStyle(final D11TextView d11TextView, final ConnectionStatus myConnectionStatus) {
        final Resources resources = d11TextView.getResources();
        d11TextView.setTextColor(resources.getColor(R.color.socialAccentButtonTextColor));
        d11TextView.setBackground(resources.getDrawable(R.drawable.social_follow_button));
        d11TextView.setText(TextLocalizer.getLocalizedText(d11TextView.getContext(), myConnectionStatus.getText()));
    }

    /**
     * Secondary text colour with the following background, using the same localized label lookup.
     */
    private static void applyFollowingStyle(final D11TextView d11TextView, final ConnectionStatus myConnectionStatus) {
        final Resources resources = d11TextView.getResources();
        d11TextView.setTextColor(resources.getColor(R.color.socialSecondaryButtonTextColor));
        d11TextView.setBackground(resources.getDrawable(R.drawable.social_following_button));
        d11TextView.setText(TextLocalizer.getLocalizedText(d11TextView.getContext(), myConnectionStatus.getText()));
    }
}
