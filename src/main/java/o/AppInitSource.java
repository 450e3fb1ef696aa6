/*
 * Retrofit interface for two GET endpoints, init and servertime, reached through api(); each Call
 * it returns can be executed once.
 */
package o;

import com.app.dream11.model.AppInit;
import com.app.dream11.model.ServerTimeResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/** Where the app-init answer and the server time come from: the API that serves them. */
public interface AppInitSource {
    Api api();

    interface Api {
        @GET("init")
        Call<AppInit> init();

        @GET("servertime")
        Call<ServerTimeResponse> serverTime();
    }
}
