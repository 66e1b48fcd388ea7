/*
 * Captures a query's sampling mode and sample size as a serializable value with equality.
 * fromQuery copies both from the query's parameters, and equals and hashCode compare the same two
 * fields.
 */
package com.sap.sl.dataprovider.impl;

import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.SamplingMode;

import java.io.Serializable;

class SampleSpec implements Serializable {
    private static final long serialVersionUID = -1887970265335278998L;
    int size;
    SamplingMode samplingMode;

    /**
     * Private, so instances come only from fromQuery.
     */
    private SampleSpec() {}

    /**
     * Throws NullPointerException if querySpec or its query parameters are null.
     */
    public static SampleSpec fromQuery(QuerySpec querySpec) {
        SampleSpec sampleSpec = new SampleSpec();
        sampleSpec.samplingMode = querySpec.getQueryParameters().getSamplingMode();
        sampleSpec.size = querySpec.getQueryParameters().getSampleSize();
        return sampleSpec;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null mode hashes as 0, so a null mode with size 10 gives 31 * (31 * 1 + 0) + 10 = 971.
        result = prime * result + ((samplingMode == null) ? 0 : samplingMode.hashCode());
        result = prime * result + size;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final SampleSpec other = (SampleSpec) obj;
        // Two null modes count as equal.
        if (samplingMode == null) {
            if (other.samplingMode != null)
                return false;
        } else if (!samplingMode.equals(other.samplingMode))
            return false;
        if (size != other.size)
            return false;
        return true;
    }
}
