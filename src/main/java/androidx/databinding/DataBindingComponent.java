package androidx.databinding;

/**
 * The per-app component the data-binding compiler generates; this app binds no adapters of its own.
 */
public interface DataBindingComponent {
}
