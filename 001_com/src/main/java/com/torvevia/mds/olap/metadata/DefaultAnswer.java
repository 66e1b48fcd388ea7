/*
 * Holds one default answer as a key and caption pair, either a single value or a low and high pair
 * that bound a range.
 */
package com.torvevia.mds.olap.metadata;

public class DefaultAnswer {

    private String defLowKey = null;
    private String defLowCap = null;
    private String defHighKey = null;
    private String defHighCap = null;

    public DefaultAnswer(String singleAnswerKey, String singleAnswerCaption) {
        // The single-value form leaves both high fields null, which isSingleAnswer relies on.
        this(singleAnswerKey, singleAnswerCaption, null, null);
    }

    public DefaultAnswer(String lowValueKey, String lowValueCaption, String highValueKey, String highValueCaption) {
        this.defLowKey = lowValueKey;
        this.defLowCap = lowValueCaption;
        this.defHighKey = highValueKey;
        this.defHighCap = highValueCaption;
    }

    public boolean isSingleAnswer() {
        // Both high fields must be null; setting only one of them still counts as a range.
        return this.defHighKey == null && this.defHighCap == null;
    }

    public String getLowAnswerKey() {
        return this.defLowKey;
    }

    public String getLowAnswerCaption() {
        return this.defLowCap;
    }

    public String getHighAnswerKey() {
        return this.defHighKey;
    }

    public String getHighAnswerCaption() {
        return this.defHighCap;
    }

    
    public String toString() {
        // Key "1" with caption "A" gives "(A [1])"; adding high key "2" with caption "B" gives "(A
        // [1],B [2])".
        if (this.isSingleAnswer()) {
            return "(" + defLowCap + " [" + defLowKey + "])";
        }

        return "(" + defLowCap + " [" + defLowKey + "]," + defHighCap + " [" + defHighKey + "])";
    }
}
