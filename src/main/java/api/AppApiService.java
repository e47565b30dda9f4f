/*
 * A Retrofit interface: getServers builds a GET to "servers" with a "premium" query value, and a
 * null premium leaves the parameter out.
 */
package api;

import app.dorneno.vpn.domain.model.Server;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's server list; premium asks for premium servers only.
 */
public interface AppApiService {

    @GET("servers")
    Call<List<Server>> getServers(@Query("premium") Boolean premium);
}
