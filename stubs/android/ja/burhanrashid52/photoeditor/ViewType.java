// Stand-in for the PhotoEditor library (ja.burhanrashid52.photoeditor): the kinds of added views.
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    TEXT,
    IMAGE
}
