/*
 * Carries a single flag, atLastStep, which stays false until it is set.
 */
package unnamed;

public class AuthRefreshEvent {
    private boolean atLastStep;

    public boolean isAtLastStep() {
        return atLastStep;
    }

    public void setAtLastStep(boolean atLastStep) {
        this.atLastStep = atLastStep;
    }
}
