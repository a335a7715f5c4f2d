/*
 * Plain mutable model for one font entry: its id, title and path, two size values, and a selection
 * flag. Each field has a getter and a setter and no other logic.
 */
package fenvinix.birthday.com.igreetings.responses;

public class FontModel {

    private String fontTitle, fontPath;
    /**
     * fontSize starts at 10 and fontSizeList at 6 until a setter replaces them; id starts null, so
     * getId() returns null until setId is called.
     */
    private Integer id, fontSize = 10, fontSizeList = 6;
    /**
     * Starts false, so a new entry reads as unselected until setSelected(true) is called.
     */
    private boolean isSelected = false;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFontTitle() {
        return fontTitle;
    }

    public void setFontTitle(String fontTitle) {
        this.fontTitle = fontTitle;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    public Integer getFontSizeList() {
        return fontSizeList;
    }

    public void setFontSizeList(Integer fontSizeList) {
        this.fontSizeList = fontSizeList;
    }
}
