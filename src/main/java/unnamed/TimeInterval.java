package unnamed;

/**
 * A value with the time interval since a given occasion.
 *
 * @param <T>
 *          the value type
 */
public class TimeInterval<T> {
    private final T value;
    private final long intervalInMilliseconds;

    /**
     * The interval comes first, then the value. A null value is allowed, and equals and hashCode
     * handle it.
     */
    public TimeInterval(long intervalInMilliseconds, T value) {
        this.value = value;
        this.intervalInMilliseconds = intervalInMilliseconds;
    }

    /**
     * Gets the elapsed time interval.
     * 
     * @return the time interval in milliseconds
     */
    public long getIntervalInMilliseconds() {
        return intervalInMilliseconds;
    }

    /**
     * Gets the value.
     * 
     * @return the emitted value
     */
    public T getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit interval into 32 bits by XOR of its high and low halves.
        result = prime * result + (int) (intervalInMilliseconds ^ (intervalInMilliseconds >>> 32));
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Compares exact classes, so an instance of a subclass never equals a plain TimeInterval.
        if (getClass() != obj.getClass())
            return false;
        TimeInterval<?> other = (TimeInterval<?>) obj;
        if (intervalInMilliseconds != other.intervalInMilliseconds)
            return false;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "TimeInterval [intervalInMilliseconds=" + intervalInMilliseconds + ", value=" + value + "]";
    }
}
