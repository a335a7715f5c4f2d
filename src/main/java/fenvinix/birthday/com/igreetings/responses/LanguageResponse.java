package fenvinix.birthday.com.igreetings.responses;

/**
 * A language the user can choose, with its code and whether it is the chosen one.
 */
public class LanguageResponse {

    private String langName, langCode;
    private boolean isSelected = false;

    public LanguageResponse(String langName, String langCode) {
        this.langName = langName;
        this.langCode = langCode;
    }

    public String getLangName() {
        return langName;
    }

    public String getLangCode() {
        return langCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
