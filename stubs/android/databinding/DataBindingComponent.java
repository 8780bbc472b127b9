// Stand-in for android.databinding.DataBindingComponent (data binding runtime): the component type
// handed to bindings. No binding adapters are used by this app, so it declares nothing.
package android.databinding;

public interface DataBindingComponent {
}
