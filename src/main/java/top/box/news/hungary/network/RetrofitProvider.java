/*
 * Lazily builds a single shared Retrofit instance that parses JSON bodies with Gson.
 */
package top.box.news.hungary.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    /**
     * Stays null until the first getRetrofit call, then is kept and returned by every later call.
     */
    private static Retrofit retrofit = null;


    // Built once; later calls reuse the first base URL.
    public static Retrofit getRetrofit(String url) {
        if(retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
