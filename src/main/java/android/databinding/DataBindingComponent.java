package android.databinding;

/**
 * Component passed to every binding. All binding adapters this app uses are static, so it holds
 * no adapter instances.
 */
public interface DataBindingComponent {
}
