package unnamed;

/**
 * Asks the home screen to reload its data.
 */
public class HomeRefreshEvent {
}
