/*
 * Immutable value that holds the token, authorization code, client id and redirect URI read from a
 * Bundle, together with an optional User. Both constructors are package-private, and the
 * one-argument form leaves the user null. equals and hashCode both compare all five fields and
 * treat null safely, so two responses are equal only when every field matches. The token and the
 * user have no getters; they affect only equality and hashing.
 */
package o;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.authorization.User;

import unnamed.AuthConstants;

public final class AuthResponse {
    private String authorizationCode;
    private String clientId;
    private String redirectUri;
    private String token;
    private User user;

    AuthResponse(Bundle bundle) {
        this(bundle, null);
    }

    AuthResponse(Bundle bundle, User user) {
        // Bundle.getString returns null for an absent key, so any field can end up null.
        this.token = bundle.getString(AuthConstants.AuthParam.TOKEN.key);
        this.authorizationCode = bundle.getString(AuthConstants.AuthParam.AUTHORIZATION_CODE.key);
        this.clientId = bundle.getString(AuthConstants.AuthParam.CLIENT_ID.key);
        this.redirectUri = bundle.getString(AuthConstants.AuthParam.REDIRECT_URI.key);
        this.user = user;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getRedirectUri() {
        return this.redirectUri;
    }

    public String getAuthorizationCode() {
        return this.authorizationCode;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.token;
        // The running hash is seeded as if it started at 1, then multiplied by 31 after each
        // field, and a null field adds 0. With every field null the result is 31^5 = 28629151.
        int hashCode = ((str == null ? 0 : str.hashCode()) + 31) * 31;
        String str2 = this.authorizationCode;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        User user = this.user;
        int hashCode3 = (hashCode2 + (user == null ? 0 : user.hashCode())) * 31;
        String str3 = this.clientId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.redirectUri;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so comparing exact classes accepts the same objects that an
        // instanceof test would.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) obj;
        String str = this.token;
        // Two null tokens count as equal, and a null token against a non-null one does not. The
        // same rule applies to every field below.
        if (str == null) {
            if (authResponse.token != null) {
                return false;
            }
        } else if (!str.equals(authResponse.token)) {
            return false;
        }
        String str2 = this.authorizationCode;
        if (str2 == null) {
            if (authResponse.authorizationCode != null) {
                return false;
            }
        } else if (!str2.equals(authResponse.authorizationCode)) {
            return false;
        }
        User user = this.user;
        if (user == null) {
            if (authResponse.user != null) {
                return false;
            }
        } else if (!user.equals(authResponse.user)) {
            return false;
        }
        String str3 = this.clientId;
        if (str3 == null) {
            if (authResponse.clientId != null) {
                return false;
            }
        } else if (!str3.equals(authResponse.clientId)) {
            return false;
        }
        String str4 = this.redirectUri;
        String str5 = authResponse.redirectUri;
        // The last field decides the result directly: null matches only null, otherwise
        // String.equals is used.
        if (str4 == null) {
            if (str5 != null) {
                return false;
            }
            return true;
        }
        return str4.equals(str5);
    }
}
