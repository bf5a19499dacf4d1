package androidx.databinding;

/**
 * The interface the data-binding compiler writes into each app: ViewDataBinding and the
 * DataBindingUtil methods name it, but the runtime library does not ship it. The app declares no
 * instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
