package com.sap.sl.queryexecutionplan.util;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.io.IOException;
import java.io.StringWriter;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Utility to serialize a QueryExecutionPlan object to and from its XML
 * representation.
 * 
 */
public class QueryExecutionPlanSerializer {
	/**
	 * Serializes via a deep copy so the caller's plan keeps its own container.
	 */
	private static GenericLogger LOGGER = LoggingHelper
			.getLogger(QueryExecutionPlanSerializer.class);

	/**
	 * Converts a {@link QueryExecutionPlan} to an XML representation.
	 * 
	 * @param queryExecutionPlan
	 *            The QueryExecutionPlan to serialize.
	 * @return An XML representation of the QueryExecutionPlan.
	 */
	public static String toXML(final QueryExecutionPlan queryExecutionPlan) {

		final StringWriter queryExecutionPlanWriter = new StringWriter();
		final XMLResourceImpl queryExecutionPlanResource = new XMLResourceImpl();
		// Adding the plan itself would move it out of its current resource; the copy prevents
		// that.
		queryExecutionPlanResource.getContents().add(
				EcoreUtil.copy(queryExecutionPlan));

		try {

			final URIConverter.WriteableOutputStream writeableOutputStream = new URIConverter.WriteableOutputStream(
					queryExecutionPlanWriter, "UTF-8");
			queryExecutionPlanResource.save(writeableOutputStream, null);
		} catch (final IOException eIO) {

			// Log the error
			LOGGER.logError("QueryExecutionPlanSerializer.toXML", eIO);

			// I/O failures surface as unchecked exceptions after logging.
			throw new RuntimeException("Cannot serialize QueryExecutionPlan",
					eIO);
		}

		return queryExecutionPlanWriter
				.toString();
	}

	/**
	 * Creates a {@link QueryExecutionPlan} from its XML representation.
	 * 
	 * @param xml
	 *            The XML representation of a QueryExecutionPlan.
	 * @return The QueryExecutionPlan instance.
	 */
	public static QueryExecutionPlan fromXML(final String xml) {

		final ResourceSet resourceSet = new ResourceSetImpl();
		final URIConverter.ReadableInputStream readableInputStream = new URIConverter.ReadableInputStream(
				xml, "UTF-8");

		// Registers the package namespace on this resource set so plan elements can be resolved.
		resourceSet.getPackageRegistry().put("http://com.sap.sl.queryexecutionplan",
				QueryexecutionplanPackage.eINSTANCE);
		XMLResourceImpl queryExecutionPlanResource;
		try {
			queryExecutionPlanResource = QuerySpecSerializer
					.fromXmlStream(readableInputStream);
		} catch (final IOException eIO) {

			// Log the error
			LOGGER.logError("QueryExecutionPlan.fromXML", eIO);
			throw new RuntimeException("Cannot load QueryExecutionPlan", eIO);
		}

		// Returns null for a document with no content; otherwise only the first root object, which
		// must be a QueryExecutionPlan or the cast fails.
		return queryExecutionPlanResource.getContents().isEmpty() ? null
				: (QueryExecutionPlan) queryExecutionPlanResource.getContents()
						.get(0);
	}
}
