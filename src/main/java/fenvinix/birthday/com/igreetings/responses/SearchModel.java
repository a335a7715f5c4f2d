package fenvinix.birthday.com.igreetings.responses;

/**
 * One occasion the search can find: its id and its name.
 */
public class SearchModel {

    private String id, title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
