package com.torvevia.semanticlayer.qt.tools.sql;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.DataFoundationHelper;

import java.util.Map;

public class ConnectionOverLoading
{
  static public String substituteSrcIdsByQualifiers(String sql, DataFoundation df)
  {
    Map<String,String> catalogMap = DataFoundationHelper.getCatalogMap(df);

    StringSearchType searchType = StringSearchType.STRICT_NO_CONST;
    SQLString boSql = new SQLString(sql);

    String qualifier = null;
    boolean bNewSql = false;

    SQLString.Position pos = boSql.begin();

    // search for @catalog('SOURCEID')
    while (boSql.find("@catalog", pos, searchType))
    {
      // posBeginFunction and posEndFunction are the positions of the @catalog() in the f-sql
      SQLString.Position posBeginFunction = boSql.new Position(pos);

      boSql.skipBOFunction(pos);
      // After skipBOFunction, pos must be on the closing parenthesis.
      if (pos.isAtEnd() || (pos.value() != ')'))
      {
        throw new RuntimeException("invalid @catalog");
      }
      // Moves past ')' so the replaced range includes it.
      pos.next();
      SQLString.Position posEndFunction = boSql.new Position(pos);

      // search for source id
      // posBeginVariable and posEndVariable are the positions of the quotes around the source id
      pos = boSql.new Position(posBeginFunction);
      while (!pos.isAtEnd() && pos.value() != '\'')
      {
        pos.next();
      }

      if (pos.isAtEnd() || (pos.value() != '\''))
      {
        throw new RuntimeException("Invalid syntax for @catalog()function: source id should be quoted");
      }

      // store the position of the first quote
      SQLString.Position posBeginVariable = boSql.new Position(pos);

      // search for second quote
      pos.next();
      while (!pos.isAtEnd() && pos.value() != '\'')
      {
        pos.next();
      }

      if (pos.isAtEnd() || (pos.value() != '\''))
      {
        throw new RuntimeException("invalid @catalog");
      }

      // moves pos to the end of the source id
      pos.next();
      SQLString.Position posEndVariable = boSql.new Position(pos);

      // having delimiters, let extract the source value:
      // will be used to look up its qualifier
      SQLString catalog = boSql.extract(posBeginVariable, posEndVariable);
      // but, unquote because the catalog map keys are not quoted
      catalog.removeQuotesAround();

      ////////////////////////////////////////////////////////////
      // look for the qualifier in the catalog map
      qualifier = catalogMap.get(catalog.toString());
      if (null != qualifier)
      {
        String sQuote = String.valueOf('\'');
        String sDoubleQuote = String.valueOf('\'');
        sDoubleQuote  = sDoubleQuote + '\'';
        qualifier.replace(sQuote, sDoubleQuote);

        StringBuilder sQuotedValue = new StringBuilder();
        sQuotedValue.append('\"');
        sQuotedValue.append(qualifier);
        sQuotedValue.append('\"');

        boSql.replace(posBeginFunction, posEndFunction, sQuotedValue.toString());

        // the current sql has been changed, we have to return our new sql code completely rewritten!
        bNewSql = true;
        // The replacement changes the text length, so the old positions are no longer valid; the
        // scan resumes at the start offset of the replaced function.
        pos = boSql.begin();
        pos.increment(posBeginFunction.offset());
      }
      else
      {
        throw new SqlToolException(ErrorCode.CATALOG_NOT_DEFINED, catalog);
      }
    } // while
    if (bNewSql)
    {
      return boSql.toString();
    }

    return  sql;
  }
}
