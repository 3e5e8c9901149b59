/*
 * Retrofit endpoints that post a Gson JSON body and both decode into MyResponse wrapping AllData:
 * one fetches all data, the other updates payments.
 */
package torbevan.shahpasand.com.englishbookkosari.interfaces;

import com.google.gson.JsonObject;

import torbevan.shahpasand.com.englishbookkosari.model.AllData;
import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MasterGroupInterface {

    @POST("app/get_all_data")
    Call<MyResponse<AllData>> GetAllData(@Body JsonObject code);

    @POST("app/update_payments")
    Call<MyResponse<AllData>> UpdatePayments(@Body JsonObject code);

}
