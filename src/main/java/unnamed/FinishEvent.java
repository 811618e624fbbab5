package unnamed;

/**
 * Posted after a registration has completed, to close the register screens.
 */
public class FinishEvent {
}
