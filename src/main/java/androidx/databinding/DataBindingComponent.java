package androidx.databinding;

/**
 * The binding component that the data binding compiler writes into each app that uses data
 * binding; this app has no binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
