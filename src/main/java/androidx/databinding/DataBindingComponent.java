package androidx.databinding;

/**
 * The app has no binding adapters that need an instance, so the component declares no getters.
 */
public interface DataBindingComponent {
}
