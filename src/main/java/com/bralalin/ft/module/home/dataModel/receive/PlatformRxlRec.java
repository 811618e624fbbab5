/*
 * Read-only record for one listed platform, using snake_case field names. Amounts, rate, apply
 * count and weight are all Strings that callers must parse.
 */
package com.bralalin.ft.module.home.dataModel.receive;

import java.util.List;

public class PlatformRxlRec {
    /**
     * amount_low and amount_high are separate Strings, and nothing here checks that the low bound
     * is below the high one.
     */
    private String amount_low;
    private String id;
    private String weight;
    private List<String> tags;
    private String amount_high;
    private String daily_rate;
    private String name;
    private String link;
    private String apply_count;
    private String recommendation;
    private String target;
    private String logo;

    public String getAmount_high() {
        return amount_high;
    }

    public String getAmount_low() {
        return amount_low;
    }

    public String getApply_count() {
        return apply_count;
    }

    public String getDaily_rate() {
        return daily_rate;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getRecommendation() {
        return recommendation;
    }

    /**
     * Returns the stored tag list itself, so a caller's changes to it show through this object. It
     * is null if never filled.
     */
    public List<String> getTags() {
        return tags;
    }

    public String getTarget() {
        return target;
    }

    public String getWeight() {
        return weight;
    }
}
