// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.metadata;

import com.essbase.api.base.EssException;

public interface IEssMember {
    enum EEssConsolidationType {
        ADDITION, SUBTRACTION, MULTIPLICATION, DIVISION, PERCENT, IGNORE, NEVER
    }

    enum EEssShareOption {
        STORE_DATA, NEVER_SHARE, LABEL_ONLY, SHARED_MEMBER, EXTENDED_SHARED_MEMBER, DYNAMIC_CALC
    }

    String getName() throws EssException;

    String getUniqueName() throws EssException;

    boolean isNameUnique() throws EssException;

    String getDescription() throws EssException;

    String getAlias(String aliasTable) throws EssException;

    String getDimensionName() throws EssException;

    int getDimensionNumber() throws EssException;

    IEssDimension.EEssDimensionCategory getDimensionCategory() throws EssException;

    IEssDimension.EEssAttributeDataType getAttributeMemberDataType() throws EssException;

    String getParentMemberName() throws EssException;

    int getChildCount() throws EssException;

    int getGenerationNumber() throws EssException;

    int getLevelNumber() throws EssException;

    int getMemberNumber() throws EssException;

    EEssConsolidationType getConsolidationType() throws EssException;

    EEssShareOption getShareOption() throws EssException;

    String getFormula() throws EssException;
}
