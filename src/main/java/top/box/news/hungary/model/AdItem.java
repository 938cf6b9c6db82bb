/*
 * Mutable holder for one site entry: an id, title, link, country, icon name and favourite marker,
 * each stored and read through plain accessors.
 */
package top.box.news.hungary.model;

/**
 * One news site row; fields stay null until set, and country has no getter.
 */
public class AdItem {

    /**
     * id is a boxed Integer, so getId can return null, and unboxing that into an int throws
     * NullPointerException.
     */
    Integer id;

    String title;

    String webLink;

    String country;

    String iconName;

    /**
     * fav is kept as text; the shown code gives it no fixed set of values.
     */
    String fav;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }
}
