package unnamed;

/**
 * Another name for RxFunc.
 */
public interface Mapper<T, R> extends RxFunc<T, R> {
}
