package o;

/**
 * The social connection a follow/unfollow action is about (FollowUnFollowInputData holds one; it is compared by
 * identity, no field of it is read there).
 */
public final class SocialConnectionData {
}
