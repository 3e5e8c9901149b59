/*
 * Retrofit endpoints for user records: updating data, logging in and updating the token all post a
 * Gson JSON body and decode a MyResponse wrapping userData; Login calls login.
 */
package torbevan.shahpasand.com.englishbookkosari.interfaces;

import com.google.gson.JsonObject;

import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;
import torbevan.shahpasand.com.englishbookkosari.model.userData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdateDataUser {

    @POST("app/update_data_user")
    Call<MyResponse<userData>> UpdateDataUser(@Body JsonObject code);

    @POST("app/login")
    Call<MyResponse<userData>> login(@Body JsonObject code);

    @POST("app/updateToken")
    Call<MyResponse<userData>> updateToken(@Body JsonObject code );
}
