/*
 * Formats collections, maps and data-foundation columns into text for trace output. Each builder
 * works on a StringBuilder inside a try block that catches any Throwable. A failing element
 * toString or a bad argument therefore yields the text built so far plus a bracketed failure
 * marker, not an exception. The list builders share one layout: the first element is written bare
 * and each later one is preceded by a separator, so separators appear only between elements.
 */
package com.torvevia.semanticlayer.qt.util;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Helpers building trace strings.
 */
public class TraceUtil
{
    /**
     * 
     * Build List
     * @param collection
     * @param strBldr
     */
    public static void buildList( Collection<?> collection,
                                  StringBuilder strBldr )
    {
        try
        {
            // Null and empty collections return before any append, so the caller's builder is left
            // exactly as it was.
            if ( null == collection || collection.isEmpty() )
            {
                return; // if the collection is empty, do nothing
            }

            boolean firstValue = true;

            int i = 0;
            Iterator<?> itr = collection.iterator();
            while ( itr.hasNext() )
            {
                // Separators go before every element but the first; for [a, b] the appended text
                // is a newline, a, a comma and space, a newline, then b.
                if ( firstValue )
                {
                    firstValue = false;
                }
                else
                {
                    strBldr.append(',');
                    strBldr.append(' ');
                }

                strBldr.append('\n');
                strBldr.append(itr.next());
                i++;

            }

        }
        catch ( Throwable t )
        {
            // strBldr may itself be null: the first append then throws, and this check keeps the
            // handler from throwing a second time.
            if ( null != strBldr )
            {
                strBldr.append("[TraceUtil failed]"); //$NON-NLS-1$
            }
        }
    }

    /**
     * 
     * Build List
     * @param title
     * @param collection
     * @return
     */
    public static String buildList( String title,
                                Collection<?> collection )
    {
        // Unlike the other builders, a null collection gives null rather than a title-only trace.
        if ( null == collection )
        {
            return null; // it's a null pointer

        }
        StringBuilder retVal = new StringBuilder();
        try
        {
            retVal.append(title);
            // The header carries the element count, e.g. title Tables with three elements gives
            // Tables(3).
            retVal.append("(").append(collection.size()).append(")");

            // This builder uses the platform line separator, while the others append a bare '\n'.
            String newLine = System.getProperty("line.separator"); //$NON-NLS-1$
            retVal.append(newLine);
            retVal.append("{"); //$NON-NLS-1$
            // Elements are joined by a comma and a line separator inside the braces, so [a, b]
            // gives {a, with b} on the next line; an empty collection gives {}.
            if ( !collection.isEmpty() )
            {
                boolean firstValue = true;

                int i = 0;
                Iterator<?> itr = collection.iterator();
                while ( itr.hasNext() )
                {
                    if ( firstValue )
                    {
                        firstValue = false;
                    }
                    else
                    {
                        retVal.append(',');                        
                        retVal.append(newLine);
                    }
                    
                    retVal.append(itr.next());
                    i++;

                }
            }
            retVal.append("}"); //$NON-NLS-1$
        }
        catch ( Throwable t )
        {
            if ( null != retVal )
            {
                retVal.append("[TraceUtil.buildList(String title, Collection collection) failed]"); //$NON-NLS-1$ 
            }
        }
        return retVal.toString();
    }

    /**
     * Returns the title followed by the trace of all elements in the
     * collection, each element starting on a new line. Only the title is
     * traced if the collection is null or empty.
     * @param title
     * @param collection
     * @param returnAfterEachElement
     * @return
     */
    public static String buildList( String title,
                                Collection<?> collection,
                                boolean returnAfterEachElement )
    {

        // return and print the collection
        StringBuilder retVal = new StringBuilder();
        try
        {
            // The title and newline are written before the null or empty check, so a null or empty
            // collection still returns the title followed by a newline.
            retVal.append(title);
            retVal.append('\n');

            if ( null == collection || collection.isEmpty() )
            {
                return retVal.toString(); // if the collection is empty, do nothing
            }

            boolean firstValue = true;

            int i = 0;
            Iterator<?> itr = collection.iterator();
            while ( itr.hasNext() )
            {
                if ( firstValue )
                {
                    firstValue = false;
                }
                else
                {
                    retVal.append(',');
                    retVal.append(' ');
                }

                // Each element starts on its own line, after the comma and space that end the
                // previous one.
                retVal.append('\n');

                retVal.append(itr.next());
                i++;

            }
        }
        catch ( Throwable t )
        {
            if ( null != retVal )
            {
                retVal.append("[TraceUtil.buildList(String title, Collection collection, boolean returnAfterEachElement) failed]"); //$NON-NLS-1$
                
            }
        }
        return retVal.toString();
    }

    /**
     * 
     * Returns the map trace. Produces a valid trace even if the map is null
     * or empty
     * @param title
     * @param map
     * @return
     */
    public static String buildMap( String title,
                               Map<?, ?> map )
    {
        StringBuilder retVal = new StringBuilder();
        try
        {
            retVal.append(title);
            retVal.append('\n');

            // As in the list builders, a null or empty map returns just the title and a newline.
            if ( null == map || map.isEmpty() )
            {

                return retVal.toString(); // if the map is empty, do nothing
            }

            boolean firstValue = true;

            Iterator<?> itrMap = map.entrySet().iterator();
            int i = 0;
            while ( itrMap.hasNext() )
            {
                Map.Entry<?, ?> mapEntry = (Map.Entry<?, ?>)itrMap.next();

                // Entries after the first are preceded by a comma, space and newline; a map {x=1,
                // y=2} traces as <x, 1>, then <y, 2> on the next line, in the map's iteration
                // order.
                if ( firstValue )
                {
                    firstValue = false;
                }
                else
                {
                    retVal.append(',');
                    retVal.append(' ');
                    retVal.append('\n');
                }

                retVal.append("<"); //$NON-NLS-1$
                retVal.append(mapEntry.getKey());
                retVal.append(',');
                retVal.append(' ');
                retVal.append(mapEntry.getValue());
                retVal.append(">"); //$NON-NLS-1$
                i++;

            }
        }
        catch ( Throwable t )
        {
            if ( null != retVal )
            {
                retVal.append("[TraceUtil.buildMap(String title, Map map) failed]"); //$NON-NLS-1$
                
            }
        }
        return retVal.toString();
    }

    /**
     * 
     * Build a column expression
     * @param column
     * @return
     */
    public static String getColumnExpresssion( final Column column )
    {
        StringBuilder retVal = new StringBuilder();
        try
        {

            String owner = null;
            // A null column throws here and lands in the catch block, so the result is only the
            // failure marker.
            final Table ownerTable = column.getTable();

            // Only SQL tables supply an owner prefix; alias and derived tables leave owner null,
            // so their expression has two parts.
            if ( ownerTable instanceof SQLTable )
            {
                SQLTable sqlTable = (SQLTable)ownerTable;
                owner = sqlTable.getOwner();
            }
            else if ( ownerTable instanceof AliasTable )
            {
                // TODO get the original table if possible
                owner = null;

            }
            else if ( ownerTable instanceof DerivedTable )
            {

                // TODO set the table owner to a derived table owner
                owner = null;
            }
            else
            {
                // For any other table kind the marker is written but building goes on, so the
                // marker is followed by the table and column names.
                retVal.append("[TraceUtil.getColumnExpresssion(Column column) failed]"); //$NON-NLS-1$
            }

            // An empty owner counts as no owner: column C of table T with owner O gives O.T.C,
            // while an empty owner gives T.C.
            if ( null != owner && owner.length() > 0 )
            {
                retVal.append(owner);
                retVal.append('.');
            }

            // Both the table and the column parts come from getBusinessName.
            retVal.append(column.getTable().getBusinessName());
            retVal.append('.');
            retVal.append(column.getBusinessName());

        }
        catch ( Throwable t )
        {
            if ( null != retVal )
            {
                retVal.append("[TraceUtil.getColumnExpresssion(Column column) failed]"); //$NON-NLS-1$
            }
        }
        
        return retVal.toString();

    }
}
