/*
 * Retrofit endpoints for subscriptions: listing returns a MyResponse wrapping Subscription, while
 * selling and checking return a MyResponse wrapping an Integer. Each call posts a Gson JsonObject
 * body.
 */
package torbevan.shahpasand.com.englishbookkosari.interfaces;

import com.google.gson.JsonObject;

import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;
import torbevan.shahpasand.com.englishbookkosari.model.Subscription;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubscriptionInterface {

    @POST("app/subscription_list")
    Call<MyResponse<Subscription>> SubscriptionList(@Body JsonObject code);

    @POST("app/new_subscription_sell")
    Call<MyResponse<Integer>> NewSubscriptionSell(@Body JsonObject code);

    @POST("app/check_subscription")
    Call<MyResponse<Integer>> CheckSubscription(@Body JsonObject code);
}
