/*
 * Turns stored SQL text that carries one-character markers into expressions for the new semantic
 * layer. decodeSelect and decodeWhere wrap the text in XISQLString and pass it to
 * decodeAllReferences. That method replaces each marker and its decimal id with a table name, an
 * @Where or @Select business-object reference, or an @Aggregate_Aware call built from the caller's
 * parameter lists. decodeJoinExpression either joins two operands around an operator, adding the
 * outer-join sign set in the PRM properties, or fills column markers in order. The universe, table
 * list and PRM properties given at construction are shared by these methods.
 */
package com.torvevia.universe.migration.sql;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.EntityListHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.impl.XIStatistics;
import com.torvevia.universe.migration.converter.impl.XIToDSLTablesConverter;

import java.util.List;

public class XItoDSLSQLDecoder {

	private final Universe universe;
	private final List<Table> dslTables;
	private final PrmProperties prmProperties;
	
  /**
   * MARK_COLUMN and MARK_REF_WHERE are the same character, 0x0001; the method that scans the text
   * decides which meaning applies.
   */
  private final static char MARK_COLUMN = (char) 0X0001;
  private final static char MARK_REF_WHERE	= 0x0001; 
	private final static char MARK_REF_SELECT = 0x0002;
  /**
   * Each reference marker is followed by the decimal id of its item. The aware-call marker has no
   * id and is matched to the caller's parameter lists by order.
   */
  private final static char MARK_REF_TABLE = 0x0003;
  private final static char MARK_AWARE_CALL = 0x0004;

  
	static enum ObjectSqlClause {
        Select, Where
    }
    
	private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLTablesConverter.class);
	private XIStatistics stats = null;
    
    /**
     * The universe is left null, so this instance can't resolve business-object markers, which
     * look objects up in the universe.
     */
    public XItoDSLSQLDecoder(List<Table> tables, PrmProperties prmProperties) {
        this(null, tables, prmProperties);
    }
    
    public XItoDSLSQLDecoder(Universe universe, List<Table> tables, PrmProperties prmProperties) {
		this.universe = universe;
		dslTables = tables; 
		this.prmProperties = prmProperties;
	}
  
	public void setStatsLogger(XIStatistics p_stats) {
		stats = p_stats;
	}
  

  /**
   * With joinOnTable, strs must hold the two operands at indexes 0 and 1, and buf is the operator
   * placed between them. Otherwise each MARK_COLUMN in buf is replaced in turn by the next entry
   * of strs.
   */
  public String decodeJoinExpression (Outer join, String buf, boolean joinOnTable, List<String> strs) {
    StringBuffer sb = new StringBuffer();
    if (joinOnTable) {
    	StringBuffer expFrom = new StringBuffer(strs.get(0));
    	StringBuffer expTo = new StringBuffer(strs.get(1));
    	// The outer sign is added only for left or right outer joins when the PRM properties use
    	// USUAL behaviour. In every other case the operands are joined as given.
    	if ((join == Outer.OUTER_LEFT || join == Outer.OUTER_RIGHT)
          && prmProperties.getOuterBehavior() == OuterBehavior.USUAL) {
           	String outerStr = "";
            if (join == Outer.OUTER_LEFT) {
            	outerStr = prmProperties.getLeftOuter();
            } 
            else {
            	outerStr = prmProperties.getRightOuter();
            }
            // Any $ in the configured sign is dropped. Only the exact signs (+) and * are then
            // used; any other value adds nothing.
            outerStr = outerStr.replace("$", "");
            // With (+), the sign goes on the side opposite the outer one: a left outer join of
            // T1.a, =, T2.b gives T1.a=T2.b(+).
            if (outerStr.equals("(+)")) {
            	if (join == Outer.OUTER_RIGHT) {
            		expFrom.append(outerStr);
            	}
            	else {
            		expTo.append(outerStr);
            	}
            } 
            else if (outerStr.equals("*")) {
								// With *, a left outer join gives T1.a*=T2.b, and a right outer
								// join puts the sign before the second operand, giving T1.a=*T2.b.
								if (join == Outer.OUTER_LEFT) {
                 	expFrom.append(outerStr);      
                }
                else {
                	expTo = new StringBuffer(outerStr + strs.get(1));
                }
						}      
          } 
					sb.append(expFrom);
					sb.append(buf);
					sb.append(expTo);
  	} 
    else {
    	int nbId = strs.size();
		String pSub = null;
		XISQLString xiS = new XISQLString(buf);
		XISQLString.Position pFrom = xiS.begin();
		int nbI = 0;
		// Each search restarts at the beginning because the replaced marker is gone, so the next
		// hit is the next unfilled marker. A Strict search skips quoted constants, so markers
		// inside '...' are kept. Markers beyond strs.size() also stay in the text.
		while (xiS.find(MARK_COLUMN, pFrom, StringSearchType.Strict) && nbI < nbId) {
			pSub = strs.get(nbI);	    			
			// A null entry replaces nothing, so the same marker is found again and filled by the
			// following entry.
			if (pSub!=null) {
			    // pTo is one past the marker, so only the marker character itself is swapped for
			    // the entry.
			    XISQLString.Position pTo = xiS.new Position(pFrom);
			    pTo.next();
			    xiS.replace(pFrom,pTo,pSub);
			}
			pFrom = xiS.begin();
			nbI++;
			}
		sb.append(xiS.getExpression());
      	}
    return sb.toString();
	}
  
  /**
   * awarCallSql gives, in order, the parameters of each aggregate-aware marker. isInherited with
   * universeNumber turns local ids into global ones.
   */
  public String decodeSelect(String buf, List<List<String>> awarCallSql, boolean isInherited, int universeNumber) {
	  XISQLString xiBufDest = new XISQLString(buf);
	  decodeAllReferences(xiBufDest, ObjectSqlClause.Select, awarCallSql, isInherited, universeNumber);
	  return xiBufDest.getExpression();
  }
  
  public String decodeWhere(String buf, List<List<String>> awarCallSql, boolean isInherited, int universeNumber) {
	  XISQLString xiBufDest = new XISQLString(buf);
	  decodeAllReferences(xiBufDest, ObjectSqlClause.Where, awarCallSql, isInherited, universeNumber);
	  return xiBufDest.getExpression();
  }

  private void decodeAllReferences(XISQLString xiBufDest, 
		  						ObjectSqlClause objectSqlClause, 
		  						List<List<String>> AggregateAwareCalls, 
		  						boolean isInherited, 
		  						int universeNumber)
  {
    int nId = 0;
    XISQLString.Position pFrom = null;
    XISQLString.Position pTo = null;
    char currentMarker;
    String expD = "";
    // Passes run in a fixed order: table markers first, then where references, then select
    // references. Aware-call markers are handled after all three.
    for (int i=0; i < 3; i++) {
      currentMarker = (i==0) ? MARK_REF_TABLE : (i==1) ? MARK_REF_WHERE : MARK_REF_SELECT;    
      pFrom = xiBufDest.begin();
      while (xiBufDest.find(currentMarker, pFrom, StringSearchType.Strict)) {
        pTo = xiBufDest.new Position(pFrom);
        pFrom.next();
        // getId reads the digits after the marker and leaves pFrom on the first non-digit, so pTo
        // to pFrom spans the marker and its id. A marker with no digits gives id 0.
        nId = xiBufDest.getId(pFrom);
        if (i==1 || i==2) {
          // Inherited references carry a local id that must be lifted to the global id before
          // lookup.
          if(isInherited) {
        	  nId = getGlobalId(nId,universeNumber);
        	}
          BusinessObject object = universe.getBusinessObjectFromIdentifier(IDConverter.getBusinessObjectIdentifier(nId));
          
          // An unknown id stops the whole decode instead of leaving a marker in the result.
          if (object == null) {
        	  throw new IllegalArgumentException("Business Object not found: "+nId);
          }
          // The result is @Where(path) or @Select(path), with the business item path escaped by
          // EncodeDecodeHelper.
          expD += (i==1)?"@Where":"@Select";
          expD += '(';
          String boPath = UniverseHelper.getBusinessItemPath(object);       
          expD +=  EncodeDecodeHelper.escapeName(boPath);
          expD += ')';
        }
        else {          
          if(isInherited) {
        	  nId = getGlobalId(nId,universeNumber);
        	}
          final Table table = EntityListHelper.findByIdentifier(dslTables, IDConverter.getTableIdentifier(nId));
          if (table == null) {
        	  throw new IllegalArgumentException("XItoDSLSQLDecoder.decodeAllReferences: Table not found.");
          }
          // SQL tables are prefixed with the owner if one is set, otherwise with the qualifier,
          // each with its own delimiter rule; the table name is delimited separately. For example,
          // undelimited owner SALES and table ORDERS give SALES.ORDERS. Since expD is empty at
          // this point, += and = give the same result.
          if (table instanceof SQLTable) {
            final SQLTable sqlTable = (SQLTable) table;
              if (sqlTable.getOwner() != null && sqlTable.getOwner().length() > 0) {
                  if (DelimitationHelper.isOwnerDelimited(table)) {
                      expD = prmProperties.getTableDelimiter() + sqlTable.getOwner() + prmProperties.getTableDelimiter();
                  }
                  else {
                      expD = sqlTable.getOwner();
                  }
                  expD += ".";
                  if (DelimitationHelper.isTableDelimited(table)){
                      expD += prmProperties.getTableDelimiter() + table.getBusinessName() + prmProperties.getTableDelimiter();
                  }
                  else {
                      expD += table.getBusinessName();
                  }
              }
              else if (sqlTable.getQualifier() != null && sqlTable.getQualifier().length() > 0) {
                  if (DelimitationHelper.isQualifierDelimited(table)) {
                  	expD = prmProperties.getTableDelimiter() + sqlTable.getQualifier() + prmProperties.getTableDelimiter();
                  }
                  else {
                      expD = sqlTable.getQualifier();
                  }
                  expD += ".";
                  if (DelimitationHelper.isTableDelimited(table)){
                      expD += prmProperties.getTableDelimiter() + table.getBusinessName() + prmProperties.getTableDelimiter();
                  }
                  else {
                      expD += table.getBusinessName();
                  }
              }
              else if (DelimitationHelper.isTableDelimited(table)) {
                expD += prmProperties.getTableDelimiter() + table.getBusinessName() + prmProperties.getTableDelimiter();
                }
              else { 
                expD = table.getBusinessName();
                }
          }
          else {
            if (DelimitationHelper.isTableDelimited(table)) {
            	expD += prmProperties.getTableDelimiter() + table.getBusinessName() + prmProperties.getTableDelimiter();
            }
            else {
            	expD = table.getBusinessName();
                }
          }
        }
        // pTo is the marker start, pFrom the end of the reference id
        xiBufDest.replace(pTo, pFrom, expD);
        // Searching resumes just after the inserted text, so characters inside a name or path are
        // never read as markers.
        pFrom = pTo.offset(expD.length());
        expD = "";
      }
    }
    int nAwareId = 0;
    currentMarker = MARK_AWARE_CALL;    
    pFrom = xiBufDest.begin();
    while (xiBufDest.find(currentMarker, pFrom, StringSearchType.Strict)) {
        pTo = pFrom.offset(0);
        // Stepping past the marker first means a null parameter list leaves that marker in place,
        // and the search continues after it.
        pFrom.next();
        // The n-th aware marker takes the n-th list of AggregateAwareCalls.
        List<String>  params = AggregateAwareCalls.get(nAwareId++);
        if (params != null){
            StringBuilder str = new StringBuilder();
            str.append("@Aggregate_Aware");
            str.append('(');
            for (int i=0; i < params.size(); i++){
                if (i>0) {
                  str.append(',');
                }   
                str.append(params.get(i));
            }
            str.append(')');
            XISQLString xiBuf = new XISQLString(str.toString());
            // Parameters may contain reference markers of their own, so the built call is decoded
            // with the same rules, but with no aware-call list.
            decodeAllReferences(xiBuf, objectSqlClause, null, isInherited, universeNumber);
  
            xiBufDest.replace(pTo, pFrom, xiBuf.getExpression());
        }    
    }  
  }
  
  
      
  /**
   * Id 0 stays 0. Otherwise, for example, universe number 2 and local id 5 give (2 << 16) + 5 =
   * 131077.
   */
  private int getGlobalId(int localId, int number){
      if (localId == 0)
          return localId;
      // universe number is stored above the low 16 bits of the local id
      return (number << 16) + localId ;
  }
}
