package unnamed;

/**
 * Type of the adapter hook parameter of RecyclerViewBindings.setAdapter; the bindings only ever
 * pass null.
 */
public interface AdapterBindingListener {
}
