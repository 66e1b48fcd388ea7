// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.dataquery;

import com.essbase.api.base.EssException;

public interface IEssMdDataSet {
    IEssMdAxis[] getAllAxes() throws EssException;

    int getCellCount() throws EssException;

    boolean isMissingCell(int cellOffset) throws EssException;

    boolean isNoAccessCell(int cellOffset) throws EssException;

    boolean isMeaninglessCell(int cellOffset) throws EssException;

    /** 0 for a number, 1 for a text, 2 for a date. */
    int getCellType(int cellOffset) throws EssException;

    double getCellValue(int cellOffset) throws EssException;

    String getSmartListName(int cellOffset) throws EssException;

    int getCellInfo(int cellOffset) throws EssException;

    String getFormattedValue(int cellOffset) throws EssException;
}
