package com.sap.sl.queryspec.serialization;

import com.sap.sl.queryspec.QuerySpec;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Contract for converting a QuerySpec to and from the versioned XML wrapper. In
 * QuerySpecSerialiserV0 the errors reflect only the last load or generate call.
 */
public interface IQuerySpecSerialiser
{
	/**
	 * Key name for the options map passed to getSerialiser(Map).
	 */
	public static final String USE_CDATA = "USE_CDATA";

	/**
	 * Converts the query into the XML format
	 * @param querySpec
	 *            the QuerySpec to serialise
	 * @return the xml for the QuerySpec
	 */
	public String generateXML(QuerySpec querySpec);

	/**
	 * Loads the XML into a QuerySpec
	 * @param xml
	 *            the xml to load
	 * @return the QuerySpec object
	 */
	public QuerySpec loadFromXML(String xml);

	/**
	 * Loads the XML from a stream and converts to a QuerySpec
	 * @param content
	 *            the stream to load from
	 * @return the QuerySpec object
	 */
	public QuerySpec loadFromXML(InputStream content);

	/*
	 * Returns a list of errors from the serialiser
	 */
	public List<String> getErrors();

	/**
	 * Returns true if the serialiser has errors
	 * @return true if errors are populated
	 */
	public boolean hasErrors();

	/**
	 * Gets the queryspec version this serialiser supports
	 * @return the version
	 */
	public String getSupportedVersion();

	/**
	 * Factory for getting a serialiser
	 */
	public static class Factory
	{
		/**
		 * Gets the current serialiser
		 */
		public static IQuerySpecSerialiser getSerialiser()
		{
			// Each call returns a new instance, so error lists are never shared between callers.
			return new QuerySpecSerialiserV0();
		}

		/**
		 * Gets the serialiser, optionally strict about the queryspec version
		 */
		public static IQuerySpecSerialiser getSerialiser(boolean strict)
		{
			// Passing true makes loading reject a wrapped queryspec whose version differs from
			// getSupportedVersion().
			return new QuerySpecSerialiserV0(strict);
		}

		public static IQuerySpecSerialiser getSerialiser(Map<String, Object> options)
		{
			return new QuerySpecSerialiserV0(options);
		}
	}

}
