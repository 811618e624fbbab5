// Stand-in for the Advance.ai liveness SDK: market the SDK is set up for.
package ai.advance.liveness.lib;

public enum Market {
    Indonesia
}
