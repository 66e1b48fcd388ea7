// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.dataquery;

public interface IEssOpMdxQuery {
    enum EEssMemberIdentifierType {
        NAME, ALIAS, UNIQUE_NAME
    }

    void setQuerySpec(String mdx);

    void setXMLAMode(boolean xmlaMode);

    void setMemberIdentifierType(EEssMemberIdentifierType type);

    void setNeedFormattedCellValue(boolean need);

    void setNeedSmartlistName(boolean need);

    void setNeedFormatString(boolean need);

    void setNeedCellAttributes(boolean need);

    void setNeedMeaninglessCells(boolean need);
}
