/*
 * Wraps an XmlReader with helpers that subclasses use to walk a document element by element and
 * read attributes. setReader must run first: it stores the reader and builds the name table
 * through the overridable prepareNameTable, and every other helper reads the reader field. Each
 * helper comes in two forms, one taking a raw name and one taking an XmlTag or XmlAttr that passes
 * on getName(). All of them pass a null namespace. The context map is held for subclasses and is
 * set only through setContext.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.contract.Check;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlUtilities;
import com.torvevia.sdk.core.server.internal.markup.xml.impl.Cmp;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;
import com.sap.tracelog.TraceLog;

import java.util.Map;

public class AbstractXMLParser {

	/**
	 * Null until setReader is called. Only skipUnknownElement checks it, and the other helpers use
	 * it directly.
	 */
	protected XmlReader reader;
	protected IXmlNameTable nameTable;

	/**
	 * Not assigned in this class, so getContext returns null until setContext is called.
	 */
	protected Map<String, Object> context;

	public void setReader(XmlReader reader) {
		Check.isNotNull(reader, "reader");
		this.reader = reader;
		// Because prepareNameTable is called here, a subclass override runs during setReader,
		// which subclasses call from their constructors.
		this.nameTable = prepareNameTable(reader);
	}

	protected XmlReader getReader() {
		return this.reader;
	}

	protected Map<String, Object> getContext() {
		return this.context;
	}

	protected void setContext(Map<String, Object> context) {
		this.context = context;
	}

	/**
	 * Matches only when the current event is a start tag whose name passes Cmp.equalsByReference
	 * against tagName, a comparison by reference rather than by content.
	 */
	protected boolean isStartElement(String tagName) {
		return (reader.getEventType() == XmlEventType.START_ELEMENT) && Cmp
				.equalsByReference(tagName, reader.getName());
	}

	protected boolean isEndElement(String tagName) {
		return (reader.getEventType() == XmlEventType.END_ELEMENT) && Cmp
				.equalsByReference(tagName, reader.getName());
	}

	protected void requireStartElement(String tagName) throws XmlException {
		reader.require(XmlEventType.START_ELEMENT, null, tagName);
	}

	protected void requireEndElement(String tagName) throws XmlException {
		reader.require(XmlEventType.END_ELEMENT, null, tagName);
	}

	/**
	 * Advances with reader.readToStartElement, then require checks that the reader stands on that
	 * start tag. With readTag true the tag is also consumed, which moves the reader into the
	 * element's content. The returned flag is the one from reader.readToStartElement.
	 */
	protected boolean readToStartElement(String tagName, boolean readTag)
		throws XmlException
	{
		boolean read = this.reader.readToStartElement(null, tagName);
		reader.require(XmlEventType.START_ELEMENT, null, tagName);
		if (readTag) {
			reader.readStartElement(null, tagName);
		}
		return read;
	}

	protected boolean readToStartElement(String tagName) throws XmlException {
		return readToStartElement(tagName, false);
	}

	/**
	 * Follows the same steps for the end tag: move forward to it, check it with require, and
	 * consume it only when readTag is true.
	 */
	protected void readToEndElement(String tagName, boolean readTag)
		throws XmlException
	{
		Check.isNotNull(tagName, "tagName");

		reader.readToEndElement(null, tagName);

		reader.require(XmlEventType.END_ELEMENT, null, tagName);

		if (readTag) {
			reader.readEndElement(null, tagName);
		}
	}

	protected void readToEndElement(String tagName) throws XmlException {
		readToEndElement(tagName, false);
	}

	/**
	 * Unlike readToStartElement this does not search forward, so the reader must already stand on
	 * the named start tag.
	 */
	protected void readStartElement(String tagName) throws XmlException {
		Check.isNotNull(tagName, "tagName");
		reader.require(XmlEventType.START_ELEMENT, null, tagName);
		reader.readStartElement(null, tagName);
	}

	protected void readEndElement(String tagName) throws XmlException {
		Check.isNotNull(tagName, "tagName");
		reader.require(XmlEventType.END_ELEMENT, null, tagName);
		reader.readEndElement(null, tagName);
	}

	protected String getReqAttrValue(String attrName) throws XmlException {
		Check.isNotNull(attrName, "attrName");

		return XmlUtilities.getRequiredAttribute(reader, null, attrName);
	}

	protected String getAttrValue(String attrName) {
		Check.isNotNull(attrName, "attrName");

		return reader.getAttributeValue(null, attrName);
	}

	/**
	 * Boolean.valueOf yields true only for "true" in any letter case. A missing attribute (null)
	 * or a value such as "yes" or "1" gives false.
	 */
	protected boolean getAttrBoolValue(String attrName) {

		String attr = getAttrValue(attrName);

		return Boolean.valueOf(attr).booleanValue();
	}

	protected int getAttrIntValue(String attrName) throws XmlException {

		return XmlUtilities.getIntAttribute(reader, null, attrName);
	}

	protected int getAttrIntValue(String attrName, int defaultValue)
		throws XmlException
	{
		return XmlUtilities.getIntAttribute(reader, null, attrName, defaultValue);
	}

	/**
	 * Passes false as the default to getYesNoAttribute.
	 */
	protected boolean getAttrYesNoValue(String attrName) throws XmlException {

		return XmlUtilities.getYesNoAttribute(reader, null, attrName, false);
	}

	protected boolean getAttrTrueFalseValue(String attrName) throws XmlException {

		return XmlUtilities.getTrueFalseAttribute(reader, null, attrName);
	}

	protected boolean getAttrTrueFalseValue(String attrName, boolean defaultValue)
		throws XmlException
	{
		return XmlUtilities.getTrueFalseAttribute(reader, null, attrName, defaultValue);
	}

	// XmlTag methods
	protected boolean isStartElement(XmlTag tag) {
		return (reader.getEventType() == XmlEventType.START_ELEMENT) && Cmp
				.equalsByReference(tag.getName(), reader.getName());
	}

	protected boolean isEndElement(XmlTag tag) {
		return (reader.getEventType() == XmlEventType.END_ELEMENT) && Cmp
				.equalsByReference(tag.getName(), reader.getName());
	}

	protected void requireStartElement(XmlTag tag) throws XmlException {
		reader.require(XmlEventType.START_ELEMENT, null, tag.getName());
	}

	protected void requireEndElement(XmlTag tag) throws XmlException {
		reader.require(XmlEventType.END_ELEMENT, null, tag.getName());
	}

	protected boolean readToStartElement(XmlTag tag, boolean readTag)
		throws XmlException
	{
		boolean read = this.reader.readToStartElement(null, tag.getName());
		reader.require(XmlEventType.START_ELEMENT, null, tag.getName());
		if (readTag) {
			reader.readStartElement(null, tag.getName());
		}
		return read;
	}

	/**
	 * Delegates to the String overload with readTag false, so the tag is left unconsumed.
	 */
	protected boolean readToStartElement(XmlTag tag) throws XmlException {
		return readToStartElement(tag.getName());
	}

	protected void readToEndElement(XmlTag tag, boolean readTag)
		throws XmlException
	{
		Check.isNotNull(tag, "tag");

		reader.readToEndElement(null, tag.getName());

		reader.require(XmlEventType.END_ELEMENT, null, tag.getName());

		if (readTag) {
			reader.readEndElement(null, tag.getName());
		}
	}

	/**
	 * Delegates to the String overload with readTag false, so the end tag is not consumed.
	 */
	protected void readToEndElement(XmlTag tag) throws XmlException {
		readToEndElement(tag.getName());
	}

	protected void readStartElement(XmlTag tag) throws XmlException {
		Check.isNotNull(tag, "tag");
		reader.require(XmlEventType.START_ELEMENT, null, tag.getName());
		reader.readStartElement(null, tag.getName());
	}

	protected void readEndElement(XmlTag tag) throws XmlException {
		Check.isNotNull(tag, "tag");
		reader.require(XmlEventType.END_ELEMENT, null, tag.getName());
		reader.readEndElement(null, tag.getName());
	}

	protected String getReqAttrValue(XmlAttr attr) throws XmlException {
		Check.isNotNull(attr, "attr");

		return XmlUtilities.getRequiredAttribute(reader, null, attr.getName());
	}

	protected String getAttrValue(XmlAttr attr) {
		Check.isNotNull(attr, "attr");

		return reader.getAttributeValue(null, attr.getName());
	}

	protected boolean getAttrBoolValue(XmlAttr attr) {

		String attrValue = getAttrValue(attr.getName());

		return Boolean.valueOf(attrValue).booleanValue();
	}

	/**
	 * The check runs before parsing because 4294967295 is above Integer.MAX_VALUE (2147483647) and
	 * cannot come back as an int. Only this XmlAttr overload maps it; the String overload passes
	 * the value straight to XmlUtilities.
	 */
	protected int getAttrIntValue(XmlAttr attr) throws XmlException {
		String attrValue = getAttrValue(attr.getName());

		if ("4294967295".equals(attrValue)) {
			// Unsigned 32-bit maximum is mapped to -1
			return -1;
		}
		return XmlUtilities.getIntAttribute(reader, null, attr.getName());
	}

	protected int getAttrIntValue(XmlAttr attr, int defaultValue)
		throws XmlException
	{
		return XmlUtilities.getIntAttribute(reader, null, attr.getName(), defaultValue);
	}

	protected boolean getAttrYesNoValue(XmlAttr attr) throws XmlException {

		return XmlUtilities.getYesNoAttribute(reader, null, attr.getName(), false);
	}

	protected boolean getAttrTrueFalseValue(XmlAttr attr) throws XmlException {

		return XmlUtilities.getTrueFalseAttribute(reader, null, attr.getName());
	}

	protected boolean getAttrTrueFalseValue(XmlAttr attr, boolean defaultValue)
		throws XmlException
	{
		return XmlUtilities.getTrueFalseAttribute(reader, null, attr.getName(), defaultValue);
	}

	/**
	 * Final, so subclasses cannot change how the reader is advanced.
	 */
	protected final XmlEventType next() throws XmlException {
		return reader.next();
	}

	protected final void skip() throws XmlException {
		reader.skip();
	}

	/**
	 * Logs the element's name and location through TraceLog before calling reader.skip, so an
	 * unexpected element is recorded rather than parsed.
	 */
	protected void skipUnknownElement() throws XmlException {
		Check.isNotNull(reader, "reader");
		TraceLog.XS("Unknown element found: \"%s\" at %s", new Object[] {
			reader.getName(), reader.getLocationDescription() });
		reader.skip();
	}

	/**
	 * The default hook returns the reader's own name table unchanged. Subclasses override it to
	 * register the tag names they compare.
	 */
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader){
		return xmlReader.getNameTable();
	}

}
