/*
 * Retrofit declaration posting a Gson JSON body to app/payment_detail and decoding a MyResponse
 * wrapping a String.
 */
package torbevan.shahpasand.com.englishbookkosari.interfaces;

import com.google.gson.JsonObject;

import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentDetail {

    @POST("app/payment_detail")
    Call<MyResponse<String>> PaymentDetail(@Body  JsonObject code);
}
