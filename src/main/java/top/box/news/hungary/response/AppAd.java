/*
 * One entry of the ads list, holding its name, image link and app link as Gson fills them from the
 * matching JSON keys; it has no setters.
 */
package top.box.news.hungary.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppAd {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imageLink")
    @Expose
    private String imageLink;
    @SerializedName("appLink")
    @Expose
    private String appLink;

    public String getName() {
        return name;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getAppLink() {
        return appLink;
    }

}
