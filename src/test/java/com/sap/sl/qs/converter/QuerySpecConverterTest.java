/*
 * Parses the XML form of filters and queries into schema objects and converts them to the query
 * specification model. Each case passes that model through its serializer, converts it back and
 * expects the exact input text. Other cases check that a truncated stored text and a write to a
 * closed writer fail with exceptions instead of giving partial results. Malformed expressions must
 * be rejected with IllegalArgumentException.
 */
package com.sap.sl.qs.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.qs.model.FilterPart;
import com.sap.sl.qs.model.QuerySpecification;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.sdk.parser.xml.writer.QuerySpecXmlWriter;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The public form of queries and filters, as business filters and business query lists of values
 * hold them, and its conversion to the query specification the universe stores.
 */
class QuerySpecConverterTest {

  /**
   * An Or condition holds an InList filter with two free values and a nested And condition, which
   * has a precondition and an IsNull filter with no operand. The round trip therefore covers
   * nesting, operands and preconditions.
   */
  private static final String FILTER = "<FilterPart><QueryCondition QueryConditionOperator=\"Or\">"
      + "<Filter FilterOperator=\"InList\"><FilteredObject Key=\"DS0.DO1\"/>"
      + "<Operand><FreeValue>France</FreeValue><FreeValue>Italy</FreeValue></Operand></Filter>"
      + "<QueryCondition QueryConditionOperator=\"And\"><PreCondition Key=\"DS0.DF1\"/>"
      + "<Filter FilterOperator=\"IsNull\"><FilteredObject Key=\"DS0.DO2\"/></Filter></QueryCondition>"
      + "</QueryCondition></FilterPart>";

  private final QuerySpecConverter converter = new QuerySpecConverter(Locale.ENGLISH);

  @Test
  void aFilterIsStoredAsAQuerySpecificationAndReadBack() throws Exception {
    FilterPart filterPart = (FilterPart) converter.getXsdObject(FILTER, FilterPart.class);
    QuerySpec querySpec = converter.convertXsdToDslFilterPart(filterPart);
    // the form the universe stores, read again
    QuerySpec stored = QuerySpecSerializer.fromXML(QuerySpecSerializer.toXML(querySpec));

    String expression = converter.getXmlString(converter.convertDslToXsdFilterPart(stored));
    // The strings are compared exactly, so the conversions must keep element order, attribute
    // names and operator spelling.
    assertEquals(FILTER, expression);
  }

  @Test
  void aQueryKeepsItsResultSortsAndCondition() throws Exception {
    String query = "<QuerySpecification><QueryResult Key=\"DS0.DO1\"/><QueryResult Key=\"DS0.DO3\"/>"
        + "<QuerySort Key=\"DS0.DO1\" Order=\"Descending\"/>"
        + "<Filter FilterOperator=\"Between\"><FilteredObject Key=\"DS0.DO3\"/>"
        + "<Operand><FreeValue>1</FreeValue><FreeValue>10</FreeValue></Operand></Filter>"
        + "</QuerySpecification>";
    QuerySpecification specification = (QuerySpecification) converter.getXsdObject(query,
        QuerySpecification.class);
    QuerySpec querySpec = converter.convertXsdToDslQuerySpec(specification);
    QuerySpec stored = QuerySpecSerializer.fromXML(QuerySpecSerializer.toXML(querySpec));

    // The two result objects, the descending sort and the Between filter with its bounds 1 and 10
    // must all come back in their original order.
    assertEquals(query, converter.getXmlString(converter.convertDslToXsdQuerySpec(stored)));
  }

  @Test
  void aTruncatedStoredQueryIsRefusedRatherThanReadInPart() throws Exception {
    String query = "<QuerySpecification><QueryResult Key=\"DS0.DO1\"/><QueryResult Key=\"DS0.DO3\"/>"
        + "</QuerySpecification>";
    QuerySpec querySpec = converter.convertXsdToDslQuerySpec(
        (QuerySpecification) converter.getXsdObject(query, QuerySpecification.class));
    // indexOf finds where the second key starts, so the cut text keeps the first result and breaks
    // off inside the second element. If the key were absent, substring would throw before the
    // assertion is reached.
    String stored = QuerySpecSerializer.toXML(querySpec);
    // the stored form cut off after the first result object
    String truncated = stored.substring(0, stored.indexOf("DS0.DO3"));

    // Any subclass of RuntimeException satisfies this check.
    assertThrows(RuntimeException.class, () -> QuerySpecSerializer.fromXML(truncated));
  }

  @Test
  void aQueryThatCannotBeWrittenOutFailsInsteadOfGivingPartOfIt() throws Exception {
    QuerySpec querySpec = converter.convertXsdToDslQuerySpec((QuerySpecification) converter.getXsdObject(
        "<QuerySpecification><QueryResult Key=\"DS0.DO1\"/></QuerySpecification>", QuerySpecification.class));
    // A BufferedWriter throws IOException on any write once it is closed, so every output attempt
    // fails.
    Writer closed = new BufferedWriter(new StringWriter());
    closed.close();
    QuerySpecXmlWriter writer = new QuerySpecXmlWriter(new XmlWriter(closed, StandardCharsets.UTF_8));

    // The test expects that I/O failure to come out of the write call as an XmlException.
    assertThrows(XmlException.class, () -> writer.write(DataSourceType.QT, querySpec));
  }

  @Test
  void aWrongExpressionIsRefused() throws Exception {
    // a query where a filter is expected
    assertThrows(IllegalArgumentException.class,
        () -> converter.getXsdObject("<QuerySpecification/>", FilterPart.class));
    // an operator the query technique does not know
    IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
        () -> converter.getXsdObject("<FilterPart><Filter FilterOperator=\"Around\">"
            + "<FilteredObject Key=\"DS0.DO1\"/></Filter></FilterPart>", FilterPart.class));
    // The message has to include the rejected operator text, Around.
    assertTrue(unknown.getMessage().contains("Around"));
    // a filter on no object
    assertThrows(IllegalArgumentException.class, () -> converter.getXsdObject(
        "<FilterPart><Filter FilterOperator=\"Equal\"/></FilterPart>", FilterPart.class));
  }

}
