package androidx.databinding;

/**
 * Generated per app by the data-binding compiler; empty, as the app declares no binding adapters.
 */
public interface DataBindingComponent {
}
