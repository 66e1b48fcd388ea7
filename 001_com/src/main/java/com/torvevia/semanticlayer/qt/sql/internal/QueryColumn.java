/*
 * Describes one column pairing being resolved. It holds the first column, an optional second
 * column and alias table, the outer join type (full by default), two flags, an index and the
 * resolution mode, which starts as NOT_PROCESSED. equals and hashCode use all eight fields, so two
 * instances match only when every setting, including mode and index, is the same. clone is a
 * shallow copy, so the columns and table are shared with the copy. Trace and toString render the
 * pairing for logging.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.semanticlayer.qt.util.TraceUtil;

public class QueryColumn implements Cloneable
{
    //Mode to resolve column
    protected InputColumnResolutionMode resolutionMode = InputColumnResolutionMode.NOT_PROCESSED;
    protected Column firstColumn = null;
    protected AliasTable aliasTable = null;
    protected Column secondColumn = null;
    //Type of join (Left, right, full, ...)
    protected Outer outerType = Outer.OUTER_FULL;
    //Enable modification of outer, resolved ambiguity for example
    protected boolean readOnly = false;
    //join on the last table of tail or branch
    protected boolean lastTable = false;
    /**
     * index takes part in equals and hashCode but has no accessor in this class; it is reached
     * through the protected field.
     */
    protected int index = 0;

    /**
     * Object.clone copies fields shallowly; because the class implements Cloneable, the declared
     * exception is not thrown for it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    @Override
    public int hashCode()
    {
        // Each field is folded in with the multiplier 31, and booleans map to 1231 or 1237.
        // Starting from 1, a null aliasTable then a null firstColumn give 31 and then 961. Enum
        // hash codes are identity-based, so values differ between JVM runs but stay stable within
        // one.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((aliasTable == null) ? 0 : aliasTable.hashCode());
        result = prime * result + ((firstColumn == null) ? 0 : firstColumn.hashCode());
        result = prime * result + index;
        result = prime * result + (lastTable ? 1231 : 1237);
        result = prime * result + ((outerType == null) ? 0 : outerType.hashCode());
        result = prime * result + (readOnly ? 1231 : 1237);
        result = prime * result + ((resolutionMode == null) ? 0 : resolutionMode.hashCode());
        result = prime * result + ((secondColumn == null) ? 0 : secondColumn.hashCode());
        return result;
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
        // Comparing classes means an instance of a subclass never equals a plain QueryColumn.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        QueryColumn other = (QueryColumn) obj;
        if (aliasTable == null)
        {
            if (other.aliasTable != null)
            {
                return false;
            }
        }
        else if (!aliasTable.equals(other.aliasTable))
        {
            return false;
        }
        if (firstColumn == null)
        {
            if (other.firstColumn != null)
            {
                return false;
            }
        }
        else if (!firstColumn.equals(other.firstColumn))
        {
            return false;
        }
        if (lastTable != other.lastTable)
        {
            return false;
        }
        if (index != other.index)
        {
            return false;
        }
        if (outerType == null)
        {
            if (other.outerType != null)
            {
                return false;
            }
        }
        else if (!outerType.equals(other.outerType))
        {
            return false;
        }
        if (readOnly != other.readOnly)
        {
            return false;
        }
        if (resolutionMode == null)
        {
            if (other.resolutionMode != null)
            {
                return false;
            }
        }
        else if (!resolutionMode.equals(other.resolutionMode))
        {
            return false;
        }
        if (secondColumn == null)
        {
            if (other.secondColumn != null)
            {
                return false;
            }
        }
        else if (!secondColumn.equals(other.secondColumn))
        {
            return false;
        }
        return true;
    }

    /**
     * @return the resolutionMode
     */
    public InputColumnResolutionMode getResolutionMode()
    {
        return resolutionMode;
    }

    /**
     * @param resolutionMode the resolutionMode to set
     */
    public void setResolutionMode(InputColumnResolutionMode resolutionMode)
    {
        this.resolutionMode = resolutionMode;
    }

    /**
     * @return the firstColumn
     */
    public Column getFirstColumn()
    {
        return firstColumn;
    }

    /**
     * @param firstColumn the firstColumn to set
     */
    public void setFirstColumn(Column firstColumn)
    {
        this.firstColumn = firstColumn;
    }

    /**
     * @return the aliasTable
     */
    public AliasTable getAliasTable()
    {
        return aliasTable;
    }

    /**
     * @param aliasTable the aliasTable to set
     */
    public void setAliasTable(AliasTable aliasTable)
    {
        this.aliasTable = aliasTable;
    }

    /**
     * @return the secondColumn
     */
    public Column getSecondColumn()
    {
        return secondColumn;
    }

    /**
     * @param secondColumn the secondColumn to set
     */
    public void setSecondColumn(Column secondColumn)
    {
        this.secondColumn = secondColumn;
    }

    /**
     * @return the outerType
     */
    public Outer getOuterType()
    {
        return outerType;
    }

    /**
     * @param outerType the outerType to set
     */
    public void setOuterType(Outer outerType)
    {
        this.outerType = outerType;
    }

    /**
     * @return the readOnly
     */
    public boolean isReadOnly()
    {
        return readOnly;
    }

    /**
     * @param readOnly the readOnly to set
     */
    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    /**
     * @return the lastTable
     */
    public boolean isLastTable()
    {
        return lastTable;
    }

    /**
     * @param lastTable the lastTable to set
     */
    public void setLastTable(boolean lastTable)
    {
        this.lastTable = lastTable;
    }

    /**
     * firstColumn and its table must be non-null; the second column part is left empty when
     * absent.
     */
    public String Trace()
    {
        String s = "Column1 = ";
        char separator = '.';
        s += getFirstColumn().getTable().getBusinessName();
        s += separator;
        s += getFirstColumn().getBusinessName();
        s += " / Column2 = ";
        if (null != getSecondColumn())
        {
            s += getSecondColumn().getTable().getBusinessName();
            s += separator;
            s += getSecondColumn().getBusinessName();
        }
        s += " / Join = ";
        s += getOuterType();
        s += " / RW = ";
        // RW prints the opposite of readOnly, so a read-only column shows RW = false.
        s += (isReadOnly() ? "false" : "true");
        s += " / LastTable = ";
        s += (isLastTable() ? "true" : "false");
        s += " / Status = ";
        s += getResolutionMode();

        return s;
    }

    //test if this is symetric to that
    boolean isSymetric(QueryColumn that)
    {
        // Uses identity (==), not equals. A-to-B and B-to-A are symmetric, and so are (A, null)
        // and (null, A).
        if (getFirstColumn() == that.getSecondColumn() && getSecondColumn() == that.getFirstColumn())
        {
            return true;
        }
        return false;
    }

    @Override
    public String toString()
    {
        StringBuilder retVal = new StringBuilder();
        retVal.append("QueryColumn <");

        String colExpr = null;
        retVal.append("Column1 = ");
        colExpr = TraceUtil.getColumnExpresssion(getFirstColumn());
        retVal.append(colExpr);
        retVal.append(", ");
        // The separator after Column1 is written even without a second column, giving "Column1 =
        // x, , mode".
        if (null != getSecondColumn())
        {
            retVal.append("Column2 = ");
            colExpr = TraceUtil.getColumnExpresssion(getSecondColumn());
            retVal.append(colExpr);
        }
        retVal.append(", ");
        retVal.append(getResolutionMode());

        retVal.append(">");

        return retVal.toString();
    }
}
