package unnamed;

import com.bralalin.ft.http.ApiClient;

/**
 * Service lookup used by the liveness and OCR requests; they go to the same server as the rest.
 */
public class ApiClientAlt {
    public static <S> S getService(Class<S> service) {
        return ApiClient.getService(service);
    }
}
