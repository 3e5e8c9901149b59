/*
 * Retrofit endpoints for observations: two posts return a MyResponse wrapping a list of
 * Observation for products or exams, and two save posts return a MyResponse wrapping a String.
 * Every call takes a Gson JsonObject as the request body.
 */
package torbevan.shahpasand.com.englishbookkosari.interfaces;

import com.google.gson.JsonObject;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;
import torbevan.shahpasand.com.englishbookkosari.model.Observation;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ObservationInterface {

    @POST("app/get_product_observation")
    Call<MyResponse<List<Observation>>> GetProductObservation(@Body JsonObject code);

    @POST("app/get_exam_observation")
    Call<MyResponse<List<Observation>>> GetExamObservation(@Body JsonObject code);


    @POST("app/save_product_observation")
    Call<MyResponse<String>> SendProductObservation(@Body JsonObject code);

    @POST("app/save_exam_observation")
    Call<MyResponse<String>> SendExamObservation(@Body JsonObject code);
}
