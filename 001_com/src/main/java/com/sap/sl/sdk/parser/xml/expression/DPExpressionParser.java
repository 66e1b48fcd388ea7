/*
 * Reads one dictionary expression element and its nested expression elements from a shared XML
 * reader into a tree of expression objects. parse reads the element's server object data and turns
 * it into an expression through DictionaryExpressionParserHelper. It then walks the children,
 * calling itself on each nested dimension, measure or detail element. updateDPExpression attaches
 * each child result to the current expression; results it reports as not parented travel up in the
 * returned list, so one call can yield several top-level expressions.
 */
package com.sap.sl.sdk.parser.xml.expression;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.torvevia.sdk.core.server.internal.markup.xml.impl.Cmp;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.impl.DimensionExpressionImpl;
import com.sap.sl.dictionary.impl.HierarchyExpressionImpl;
import com.sap.sl.dictionary.impl.LevelExpressionImpl;
import com.sap.sl.dictionary.impl.MeasureExpressionImpl;
import com.sap.sl.sdk.parser.data.server.ServerObject;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.ServerObjectParser;
import com.sap.sl.sdk.parser.xml.structure.ServerObjectStruct;

import java.util.ArrayList;
import java.util.List;

public final class DPExpressionParser extends AbstractXMLParser
{
	static final ServerObjectStruct TAGS = ServerObjectStruct.getInstance();
	private static final ILogger LOGGER = LoggerFactory.getLogger(DPExpressionParser.class);

	public DPExpressionParser(XmlReader reader)
	{
		setReader(reader);
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader)
	{
		// Registers the three tag names that parse matches with Cmp.equalsByReference in the
		// reader's own name table.
		IXmlNameTable table = xmlReader.getNameTable();
		table.add(TAGS.BODIMENSION.getName());
		table.add(TAGS.MEASURE.getName());
		table.add(TAGS.BODETAIL.getName());

		return table;
	}

	public List<DPExpression> parse() throws XmlException
	{
		// Server object data is read first, from the same reader that the loop below continues on.
		ServerObjectParser serverObjectParser = new ServerObjectParser(reader);
		ServerObject serverObject = serverObjectParser.parse();

		DPExpression dpExpression = DictionaryExpressionParserHelper
				.createDPExpression(serverObject);

		List<DPExpression> ret = new ArrayList<DPExpression>();
		ret.add(dpExpression);

		// The reader must be on a start element here; the cast selects the String overload, and
		// the name kept below lets the end check close this same element.
		requireStartElement((String)null);

		String elementName = reader.getName();
		XmlReaderState state = new XmlReaderState(reader);

		while (state.next())
		{
			if (reader.getEventType() == XmlEventType.START_ELEMENT)
			{
				String name = reader.getName();

				if (Cmp.equalsByReference(name, TAGS.BODIMENSION.getName()) ||
					Cmp.equalsByReference(name, TAGS.MEASURE.getName()) ||
					Cmp.equalsByReference(name, TAGS.BODETAIL.getName()))
				{
					// The recursion shares this reader, and the nested call ends with its own
					// end-element check, so it consumes the whole child element.
					List<DPExpression> children = parse();

					for (int i = 0; i < children.size(); i++)
					{
						// Example: dimension D1 contains dimension D2, which contains dimension
						// D3; the call for D2 returns [D2, D3], neither can be parented to D1, so
						// this call returns [D1, D2, D3].
						boolean hasBeenParented = updateDPExpression(dpExpression, children.get(i));

						if (!hasBeenParented)
						{
							ret.add(children.get(i));
						}
					}
				}
				else if (Cmp.equalsByReference(name, TAGS.FOLDER.getName()))
				{
					// Unlike unknown elements, a folder is not skipped, so the expressions inside
					// it are reached by this same loop and handled as children of the current
					// expression.
					continue;
				}
				else
				{
					skipUnknownElement();
				}
			}
		}

		requireEndElement(elementName);

		return ret;
	}

	/**
	 * Attaches the given dpExpression to its parent where the parent type allows it.
	 * 
	 * @return false if the given dpExpression is a top level element, true otherwise
	 */
	private boolean updateDPExpression(DPExpression parentDPExpression, DPExpression dpExpression)
	{
		boolean parent = true;

		// The casts rely on parents being the Impl instances that DictionaryExpressionParserHelper
		// creates for every expression parsed here.
		if (parentDPExpression instanceof DimensionExpression)
		{
			if (dpExpression instanceof HierarchyExpression)
			{
				((DimensionExpressionImpl) parentDPExpression).getInternalHierarchies().add(
						(HierarchyExpression) dpExpression);
			}
			else if (dpExpression instanceof AttributeExpression)
			{
				((DimensionExpressionImpl) parentDPExpression).getInternalAttributes().add(
						(AttributeExpression) dpExpression);
			}
			else if (dpExpression instanceof DimensionExpression)
			{
				// This is the only case that returns false: a dimension nested in a dimension is
				// handed back to the caller as a separate top-level expression.
				parent = false;
			}
		}
		else if (parentDPExpression instanceof HierarchyExpression)
		{
			if (dpExpression instanceof LevelExpression)
			{
				((HierarchyExpressionImpl) parentDPExpression).getInternalLevels().add(
						(LevelExpression) dpExpression);
			}
			else if (dpExpression instanceof AttributeExpression)
			{
				((HierarchyExpressionImpl) parentDPExpression).getInternalAttributes().add(
						(AttributeExpression) dpExpression);
			}
		}
		else if (parentDPExpression instanceof LevelExpression)
		{
			if (dpExpression instanceof AttributeExpression)
			{
				((LevelExpressionImpl) parentDPExpression).getInternalAttributes().add(
						(AttributeExpression) dpExpression);
			}
		}
		else if (parentDPExpression instanceof MeasureExpression)
		{
			if (dpExpression instanceof AttributeExpression)
			{
				((MeasureExpressionImpl) parentDPExpression).getInternalAttributes().add(
						(AttributeExpression) dpExpression);
			}
		}

		return parent;
	}
}
