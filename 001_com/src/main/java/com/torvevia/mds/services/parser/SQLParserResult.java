/*
 * Parser result for SQL input that adds an optional join result to the expression, state and
 * references passed to the base class; the join result stays null until its setter is called.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

public class SQLParserResult extends ParserResult {

    private SQLJoinParserResult sqlJoinParserResult;

    public SQLParserResult(EncodedExpression dfExpression, ParserState sqlParserState, SQLParserReferences sqlParserReferences) {
        super(dfExpression, sqlParserState, sqlParserReferences);
    }

    public SQLJoinParserResult getSqlJoinParserResult() {
        return sqlJoinParserResult;
    }

    public void setSqlJoinParserResult(SQLJoinParserResult sqlJoinParserResult) {
        this.sqlJoinParserResult = sqlJoinParserResult;
    }
}
