/*
 * Retrofit endpoints for sell requests, notification acknowledgements and payment checks; each
 * posts a Gson JSON body and decodes a MyResponse wrapping an Integer.
 */
package torbevan.shahpasand.com.englishbookkosari.interfaces;

import com.google.gson.JsonObject;

import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SellRequest {

    @POST("app/sell_request")
    Call<MyResponse<Integer>> SellRequests(@Body JsonObject code);

    @POST("app/response_notification")
    Call<MyResponse<Integer>> ResponseNotification(@Body JsonObject code);

    @POST("app/check_payment")
    Call<MyResponse<Integer>> CheckPayment(@Body JsonObject code);
}
