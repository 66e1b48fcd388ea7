/*
 * Describes a set expression bounded by a start member and an end member at a granularity level.
 * Each bound is given by a caption, a key and a list of texts, and two options control whether
 * ancestors and missing periods are included. Every value is set field by field after the
 * no-argument constructor, and nothing here checks that the start and end agree.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;

import java.util.ArrayList;
import java.util.List;

public class IntervalSetExpressionImpl extends SetExpressionImpl implements IntervalSetExpression {
    /**
     * All five string fields stay null until their setters run, so readers must handle null.
     */
    private String       granularityLevelIdentifier    = null;
    private String       memberStartCaption            = null;
    private String       memberEndCaption              = null;
    private String       memberStartKey                = null;
    private String       memberEndKey                  = null;
    /**
     * The text lists only grow: texts are appended through the add methods or through the lists
     * the getters return, and nothing here removes them.
     */
    private List<String> memberStartTexts              = new ArrayList<String>();
    private List<String> memberEndTexts                = new ArrayList<String>();
    private boolean      withAncestors                 = false;
    private boolean      withMissingPeriods            = false;

    public IntervalSetExpressionImpl()
    {
        super();
    }

    /**
     * Appends at the end in call order; the same text may be added more than once.
     */
    public void addMemberEndText( String memberEndText )
    {
        memberEndTexts.add( memberEndText );
    }

    public void addMemberStartText( String memberStartText )
    {
        memberStartTexts.add( memberStartText );
    }

    public String getGranularityLevelIdentifier()
    {
        return granularityLevelIdentifier;
    }

    public String getMemberEndCaption()
    {
        return memberEndCaption;
    }

    public String getMemberEndKey()
    {
        return memberEndKey;
    }

    public List<String> getMemberEndTexts()
    {
        // Returns the live list rather than a copy, so edits by the caller change this expression.
        return memberEndTexts;
    }

    public String getMemberStartCaption()
    {
        return memberStartCaption;
    }

    public String getMemberStartKey()
    {
        return memberStartKey;
    }

    public List<String> getMemberStartTexts()
    {
        return memberStartTexts;
    }

    public boolean isWithAncestors()
    {
        return withAncestors;
    }

    public boolean isWithMissingPeriods()
    {
        return withMissingPeriods;
    }

    public void setGranularityLevelIdentifier( String granularityLevelidentifier )
    {
        this.granularityLevelIdentifier = granularityLevelidentifier;
    }

    public void setMemberEndCaption( String memberEndCaption )
    {
        this.memberEndCaption = memberEndCaption;
    }

    public void setMemberEndKey( String memberEndKey )
    {
        this.memberEndKey = memberEndKey;
    }

    public void setMemberStartCaption( String memberStartCaption )
    {
        this.memberStartCaption = memberStartCaption;
    }

    public void setMemberStartKey( String memberStartKey )
    {
        this.memberStartKey = memberStartKey;
    }

    public void setWithAncestors( boolean isWithAncestors )
    {
        this.withAncestors = isWithAncestors;
    }

    public void setWithMissingPeriods( boolean isWithMissingPeriods )
    {
        this.withMissingPeriods = isWithMissingPeriods;
    }
}
