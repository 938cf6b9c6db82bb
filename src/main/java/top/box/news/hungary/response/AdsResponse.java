/*
 * Gson maps the GetAdsList reply onto this class: a status, a message and a list of AppAd entries,
 * all read-only through getters.
 */
package top.box.news.hungary.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("ads")
    @Expose
    private List<AppAd> ads = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AppAd> getAds() {
        return ads;
    }

}
