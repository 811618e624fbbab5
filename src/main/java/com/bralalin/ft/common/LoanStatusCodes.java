/*
 * Four static maps, filled once in the static initializer, sort the server's loan order status
 * strings into processing, success, refused and finished groups. The server string is each map's
 * value, not its key, so a membership test must search the values. The getters return the maps
 * themselves.
 */
package com.bralalin.ft.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Groups of the loan order statuses (loanOrderStatus) the server sends. Callers only ask whether a
 * group contains a status, so each map is keyed by what the status means.
 */
public class LoanStatusCodes {
    /**
     * Shared and not copied, so a put or remove by any caller changes every later lookup.
     */
    private static final Map<String, String> processing = new HashMap<>();
    private static final Map<String, String> success = new HashMap<>();
    private static final Map<String, String> refused = new HashMap<>();
    private static final Map<String, String> finished = new HashMap<>();

    static {
        // Each key is only a readable label; the value is the exact string compared with
        // loanOrderStatus.
        processing.put("under review", "auditing");
        processing.put("approved, being paid out", "lending");
        // Paid out and awaiting repayment; repayment plans in this state have status "deposit" too.
        success.put("paid out", "deposit");
        success.put("repayment overdue", "overdue");
        refused.put("refused", "refused");
        // Keep this spelling: the status string is compared exactly.
        finished.put("repaid", "repayed");
    }

    public static Map<String, String> getProcessingStatusCodes() {
        return processing;
    }

    public static Map<String, String> getSuccessStatusCodes() {
        return success;
    }

    public static Map<String, String> getRefusedStatusCodes() {
        return refused;
    }

    public static Map<String, String> getFinishedStatusCodes() {
        return finished;
    }
}
