/*
 * An observable model that declares no fields or bindable properties of its own.
 */
package unnamed;

import android.databinding.BaseObservable;

public class PlaceholderViewModel extends BaseObservable {
}
