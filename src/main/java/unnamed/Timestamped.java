package unnamed;

/**
 * A value with the timestamp of the emission.
 *
 * @param <T>
 *          the value type
 */
public final class Timestamped<T> {
    private final T value;
    private final long timestampMillis;

    /**
     * The timestamp comes first, then the value. A null value is accepted by equals and hashCode.
     */
    public Timestamped(long timestampMillis, T value) {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }

    /**
     * Gets the timestamp in milliseconds.
     * 
     * @return the timestamp in milliseconds
     */
    public long getTimestampMillis() {
        return timestampMillis;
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here matches only Timestamped itself.
        if (obj instanceof Timestamped) {
            Timestamped<?> that = (Timestamped<?>) obj;

            return (this.timestampMillis == that.timestampMillis)
                    && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves.
        result = prime * result + (int) (timestampMillis ^ (timestampMillis >>> 32));
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return String.format("Timestamped(timestampMillis = %d, value = %s)", timestampMillis, value);
    }
}
