package fenvinix.birthday.com.igreetings.responses;

/**
 * Colour entry for the picker: a code Color.parseColor reads, such as "#RRGGBB".
 */
public class ColorModel {

    private String colorCode;
    private boolean isSelected = false;

    public ColorModel(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getColorCode() {
        return colorCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
