/*
 * Implementations describe one kind of list item: bindItem fills the holder with a row layout and
 * variable, and getItemViewType gives that kind's view type.
 */
package unnamed;

/**
 * Chooses how a list item is shown: bindItem sets the row layout and binding variable on the
 * holder; all items of one binder report the view type returned by getItemViewType.
 */
public interface ItemBinder<T> {
    int getItemViewType();

    void bindItem(ItemBindingHolder holder, int position, T item);
}
