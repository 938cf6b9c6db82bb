package top.box.news.hungary.model;

/**
 * Plain ad holder; fields stay null until set, and description has no getter.
 */
public class AdItem {

    /**
     * Boxed so an unset id reads as null rather than 0.
     */
    Integer id;

    String title;

    String imageUrl;

    String description;

    String name;

    String link;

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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
