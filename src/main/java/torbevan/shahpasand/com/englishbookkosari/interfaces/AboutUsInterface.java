/*
 * Retrofit declaration posting a Gson JSON body to app/about_us and decoding a MyResponse wrapping
 * a String.
 */
package torbevan.shahpasand.com.englishbookkosari.interfaces;

import com.google.gson.JsonObject;

import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AboutUsInterface {

    @POST("app/about_us")
    Call<MyResponse<String>> AboutUs(@Body JsonObject code);
}
