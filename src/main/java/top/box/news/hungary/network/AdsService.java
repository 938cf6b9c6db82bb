package top.box.news.hungary.network;

import c.b.f;
import c.b.s;

import retrofit2.Call;

import top.box.news.hungary.response.AdsResponse;

public interface AdsService {
    /**
     * The int is sent under the name "user_id" whatever caller passes.
     */
    @f(a = "GetAdsList")
    Call<AdsResponse> fetchAds(@s(a = "user_id") int type);
}
