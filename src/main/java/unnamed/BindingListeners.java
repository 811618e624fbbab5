package unnamed;

/**
 * Listener types taken by the list binding adapters.
 */
public class BindingListeners {
    /**
     * Type of the item hook parameter of RecyclerViewBindings.setAdapter; the bindings only ever
     * pass null.
     */
    public interface ItemListener {
    }
}
