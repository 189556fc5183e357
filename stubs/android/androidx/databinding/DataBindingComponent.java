// Stand-in for the data binding runtime (not served): the component interface the build generates; this app declares no instance adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
