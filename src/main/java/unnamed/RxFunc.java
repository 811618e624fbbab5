package unnamed;

import rx.functions.Func1;

/**
 * A one-argument rx function, as passed to filter, map and flatMap.
 */
public interface RxFunc<T, R> extends Func1<T, R> {
}
