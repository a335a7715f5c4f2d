package androidx.databinding;

/**
 * The data-binding compiler writes this interface; the app has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
