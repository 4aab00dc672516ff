package androidx.databinding;

/**
 * The component type the data-binding runtime passes around. It is generated for each app with a
 * getter per instance binding adapter; the app and databinding-adapters use static adapters only,
 * so it is empty.
 */
public interface DataBindingComponent {
}
