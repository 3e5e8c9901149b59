package torbevan.shahpasand.com.englishbookkosari.retrofit2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import torbevan.shahpasand.com.englishbookkosari.FixVariables;

/**
 * Builds the Retrofit services that talk to the server. The server address is the system property
 * englishbook.base_url when set (it must end with "/"), otherwise FixVariables.BASE_URL; it is
 * read on every call.
 */
public class ApiRetrofit2SetSetting {
    public static final String BASE_URL_PROPERTY = "englishbook.base_url";

    public static <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, FixVariables.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
