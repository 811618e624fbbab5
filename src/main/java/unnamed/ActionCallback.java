package unnamed;

/**
 * Two callback forms: the response content on success, and an int code with a message on failure.
 */
public interface ActionCallback {

    void onAction(String content,Object param);

    void onAction(int code, String message, Object param);
}
