// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): settings the app hands to the tools library.
package com.erongdu.wireless.tools;

public final class ToolsConfig {
    public static final Value<Boolean> DEBUG = new Value<>(false);
    public static final Value<String> BASE_URL = new Value<>(null);

    private ToolsConfig() {
    }

    public static final class Value<T> {
        private T value;

        Value(T value) {
            this.value = value;
        }

        public void set(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }
}
