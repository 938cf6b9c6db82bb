/*
 * Creates an AdsService from the shared Retrofit instance.
 */
package top.box.news.hungary.network;

public class AdsApiFactory {
    public static AdsService createAdsService() {
        return RetrofitProvider.getRetrofit("https://catalog.example/Ads/").create(AdsService.class);
    }
}
