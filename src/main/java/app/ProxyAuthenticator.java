/*
 * OkHttp authenticator that answers a 407 proxy challenge by retrying the original request with a
 * Basic Proxy-Authorization header built from fixed credentials. It takes the first challenge
 * whose scheme is Basic or OkHttp-Preemptive, in any case, and encodes the credentials in that
 * challenge's charset.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Authenticator;
import okhttp3.Challenge;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class ProxyAuthenticator implements Authenticator {
   private final String username;
   private final String password;

   @Override
   public Request authenticate(Route route, Response response) {

      Intrinsics.checkNotNullParameter(response, "response");
      // Any other status, including 401, returns null, which tells OkHttp not to retry.
      if (response.code() != 407) {
         response.code();
         return null;
      }
      for (Challenge challenge : response.challenges()) {
         String scheme = challenge.scheme();
         if (!StringsKt.equals("Basic", scheme, true)
                 && !StringsKt.equals("OkHttp-Preemptive", scheme, true)) {
            continue;
         }

         String credential = Credentials.basic(this.username, this.password, challenge.charset());
         return response.request().newBuilder().header("Proxy-Authorization", credential).build();
      }
      // Null when no offered challenge uses a supported scheme.
      return null;
   }

   public ProxyAuthenticator(String username, String password) {

      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      this.username = username;
      this.password = password;
   }
}
