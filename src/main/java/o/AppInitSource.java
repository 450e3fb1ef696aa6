package o;

import com.app.dream11.model.AppInit;

import retrofit2.Call;
import retrofit2.http.GET;

/** Where the app-init answer comes from: the API that serves it. */
public interface AppInitSource {
    Api api();

    interface Api {
        @GET("init")
        Call<AppInit> init();
    }
}
