/*
 * Declares one GET call to GetAdsList that sends the int argument as the user_id query parameter.
 */
package top.box.news.hungary.network;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Call;

import top.box.news.hungary.response.AdsResponse;

public interface AdsService {
    @GET("GetAdsList")
    Call<AdsResponse> fetchAds(@Query("user_id") int type);
}
