package unnamed;

/**
 * Posted after a loan application has been accepted.
 */
public class ApplySuccessEvent {
}
