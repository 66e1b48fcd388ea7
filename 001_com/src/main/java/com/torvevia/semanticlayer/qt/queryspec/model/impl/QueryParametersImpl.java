/*
 * Holds the settings that shape how a query is run: time and row limits, sampling, duplicate and
 * empty-row handling, hierarchy stripping, display and end-SQL inclusion. Most settings are paired
 * with an Activate flag that records whether the user defined that value. Setters only store what
 * they are given, with no range checks, and setting a value never sets its Activate flag, so
 * callers must set both. Defaults are 0 for the limits and sample size, NONE for sampling, true
 * for duplicated rows and end SQL, and false for every flag.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

/**
 *         Implementation class for Query Parameters
 */
public class QueryParametersImpl implements QueryParameters
{
    /**
     * 0 is the default when no time limit has been given; no other range is enforced here.
     */
    private int maxRetrievalTimeInSeconds = 0;

    private int maxRowsRetrieved = 0;

    private int sampleSize = 0;

    /**
     * Starts as NONE rather than null, though setSamplingMode accepts null and equals and hashCode
     * allow for it.
     */
    private SamplingMode samplingMode = SamplingMode.NONE;

    /**
     * Defaults to true, while the matching Activate flag starts false, so the default counts as
     * not defined by the user.
     */
    private boolean duplicatedRows = true;

    /**
     * if true the duplicatedRows parameter has be defined by the user
     */
    private boolean duplicatedRowsActivate = false;

    /**
     * display which engines
     */
    private String display;

    private boolean removeEmptyRows = false;

    /**
     * if true the removedEmptyRows parameter has be defined by the user
     */
    private boolean removeEmptyRowsActivate = false;

    /**
     * if true the maxRetrievalTimeInSeconds parameter has be defined by the user
     */
    private boolean maxRetrievalTimeInSecondsActivate = false;

    /**
     * if true the maxRowsRetrieved parameter has be defined by the user
     */
    private boolean maxRowsRetrievedActivate = false;

    /**
     * true when hierarchy can be stripped from result
     */
    private boolean isStrippable = false;

    /**
     * Indicates if the isStrippable parameter has been activated
     */
    private boolean isStrippableActivated = false;

    /**
     * whether the end SQL is included, true by default
     */
    private boolean withEndSQL = true;

    @Override
    public void setWithEndSQL(boolean withEndSQL)
    {
        this.withEndSQL = withEndSQL;
    }

    @Override
    public boolean isWithEndSQL()
    {
        return withEndSQL;
    }

    @Override
    public int getMaxRetrievalTimeInSeconds()
    {
        return maxRetrievalTimeInSeconds;
    }

    @Override
    public int getMaxRowsRetrieved()
    {
        return maxRowsRetrieved;
    }

    @Override
    public int getSampleSize()
    {
        return sampleSize;
    }

    @Override
    public SamplingMode getSamplingMode()
    {
        return samplingMode;
    }

    @Override
    public boolean isDuplicatedRows()
    {
        return duplicatedRows;
    }

    @Override
    public void setDuplicatedRows(boolean duplicatedRows)
    {
        this.duplicatedRows = duplicatedRows;
    }

    /**
     * Stores the value as given; negative numbers are not rejected, and
     * maxRetrievalTimeInSecondsActivate is left unchanged.
     */
    @Override
    public void setMaxRetrievalTimeInSeconds(int maxRetrievalTimeInSeconds)
    {
        this.maxRetrievalTimeInSeconds = maxRetrievalTimeInSeconds;
    }

    /**
     * Stores the value as given and leaves maxRowsRetrievedActivate unchanged; callers set that
     * flag separately.
     */
    @Override
    public void setMaxRowsRetrieved(int maxRowsRetrieved)
    {
        this.maxRowsRetrieved = maxRowsRetrieved;
    }

    @Override
    public void setSampleSize(int sampleSize)
    {
        this.sampleSize = sampleSize;
    }

    @Override
    public void setSamplingMode(SamplingMode samplingMode)
    {
        this.samplingMode = samplingMode;
    }

    @Override
    public boolean isRemoveEmptyRows()
    {
        return removeEmptyRows;
    }

    @Override
    public void setRemoveEmptyRows(boolean isRemoveEmptyRows)
    {
        this.removeEmptyRows = isRemoveEmptyRows;
    }

    @Override
    public boolean isDuplicatedRowsActivate()
    {
        return duplicatedRowsActivate;
    }

    @Override
    public void setDuplicatedRowsActivate(boolean isDuplicatedRowsActivate)
    {
        this.duplicatedRowsActivate = isDuplicatedRowsActivate;
    }

    @Override
    public boolean getMaxRetrievalTimeInSecondsActivate()
    {
        return maxRetrievalTimeInSecondsActivate;
    }

    @Override
    public void setMaxRetrievalTimeInSecondsActivate(boolean maxRetrievalTimeInSecondsActivate)
    {
        this.maxRetrievalTimeInSecondsActivate = maxRetrievalTimeInSecondsActivate;
    }

    @Override
    public boolean getMaxRowsRetrievedActivate()
    {
        return maxRowsRetrievedActivate;
    }

    @Override
    public void setMaxRowsRetrievedActivate(boolean maxRowsRetrievedActivate)
    {
        this.maxRowsRetrievedActivate = maxRowsRetrievedActivate;
    }

    @Override
    public boolean isRemoveEmptyRowsActivate()
    {
        return removeEmptyRowsActivate;
    }

    @Override
    public void setRemoveEmptyRowsActivate(boolean isRemoveEmptyRowsActivate)
    {
        this.removeEmptyRowsActivate = isRemoveEmptyRowsActivate;
    }

    @Override
    public String getDisplay()
    {
        return display;
    }

    @Override
    public void setDisplay(String display)
    {
        this.display = display;
    }

    /**
     * Hashes only duplicatedRows, the two limits, removeEmptyRows, sampleSize and samplingMode.
     * Activate flags, display, strippable settings and withEndSQL do not take part, so objects
     * that differ only in those share a hash. 1231 and 1237 are the values Boolean.hashCode uses
     * for true and false.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (duplicatedRows ? 1231 : 1237);
        result = prime * result + maxRetrievalTimeInSeconds;
        result = prime * result + maxRowsRetrieved;
        result = prime * result + (removeEmptyRows ? 1231 : 1237);
        result = prime * result + sampleSize;
        result = prime * result + ((samplingMode == null) ? 0 : samplingMode.hashCode());
        return result;
    }

    public boolean isStrippable()
    {
        return isStrippable;
    }

    /**
     * Stores the stripping value only; isStrippableActivated must be set separately to record that
     * it was defined.
     */
    public void setStrippable(boolean value)
    {
        this.isStrippable = value;
    }

    public boolean isStrippableActivated()
    {
        return isStrippableActivated;
    }

    public void setStrippableActivated(boolean value)
    {
        this.isStrippableActivated = value;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // instance.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        QueryParametersImpl other = (QueryParametersImpl) obj;
        if (duplicatedRows != other.duplicatedRows)
        {
            return false;
        }
        if (maxRetrievalTimeInSeconds != other.maxRetrievalTimeInSeconds)
        {
            return false;
        }
        if (maxRowsRetrieved != other.maxRowsRetrieved)
        {
            return false;
        }
        if (sampleSize != other.sampleSize)
        {
            return false;
        }
        if (removeEmptyRows != other.removeEmptyRows)
        {
            return false;
        }
        if (samplingMode == null)
        {
            if (other.samplingMode != null)
            {
                return false;
            }
        }
        else {
            if (!samplingMode.equals(other.samplingMode)) {
                return false;
            }
            if (isStrippable != other.isStrippable) {
                return false;
            }
        }
        return true;
    }

}
