// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.metadata;

import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssIterator;

public interface IEssDimension {
    enum EEssDimensionCategory {
        NONE, ACCOUNTS, TIME, COUNTRY, CURRENCY_PARTITION, ATTRIBUTE, ATTRIBUTE_CALC
    }

    enum EEssAttributeDataType {
        TEXT, NUMERIC, BOOLEAN, DATE
    }

    String getName() throws EssException;

    IEssIterator getGenerations() throws EssException;

    IEssIterator getLevels() throws EssException;
}
