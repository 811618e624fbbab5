package unnamed;

/**
 * Two callback forms; the second adds an int code before the action.
 */
public interface ActionCallback {

    void onAction(String action,Object param);

    void onAction(int code, String action, Object obj);
}
