// The binding-adapter component DataBindingUtil hands to the bindings, in the shape the
// data-binding generator gives (this app declares no instance binding adapters).
package androidx.databinding;

/**
 * Empty because no binding adapter in the app needs an instance to call.
 */
public interface DataBindingComponent {
}
