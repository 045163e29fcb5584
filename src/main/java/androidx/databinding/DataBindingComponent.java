package androidx.databinding;

/**
 * The app's binding component: it would carry the instance binding adapters, and the app declares
 * none, so it has no members.
 */
public interface DataBindingComponent {
}
