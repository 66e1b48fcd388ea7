/*
 * Declares the tags and attributes of a SQL output: four tags (query plan, query, statement,
 * node), each created with a null parent, plus SID and ISCUSTOM on the statement tag and OPERATOR
 * on the node tag. One shared instance holds them all.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class SqlStruct extends OutputStruct
{
    
    public final XmlTag QUERYPLAN = createTag(null, "queryExecutionPlan");
 
    public final XmlTag SQLQUERY = createTag(null, "SQLQUERY");

    public final XmlTag SQLSTATEMENT = createTag(null, "SQLSTATEMENT");

    /**
     * Field initializers run in declaration order, so SQLSTATEMENT already exists when its
     * attributes are attached here.
     */
    public final XmlAttr SQLSTATEMENT_SID = createAttr(SQLSTATEMENT, "SID");
    
    public final XmlAttr SQLSTATEMENT_ISCUSTOM = createAttr(SQLSTATEMENT, "ISCUSTOM");
    
    public final XmlTag SQLNODE = createTag(null, "SQLNODE");
    
    public final XmlAttr SQLNODE_OPERATOR = createAttr(SQLNODE, "OPERATOR");
    
    /**
     * Built once when the class loads; callers reach it through getInstance.
     */
    private static SqlStruct instance = new SqlStruct();
    
    public static SqlStruct getInstance()
    {
        return instance;
    }
    
    protected SqlStruct()
    {
        super();
    }
    
}
