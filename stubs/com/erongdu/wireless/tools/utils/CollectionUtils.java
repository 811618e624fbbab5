// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): collection checks.
package com.erongdu.wireless.tools.utils;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
