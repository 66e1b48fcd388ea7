/*
 * Validates the properties of each business object in a business layer, recording findings through
 * addStatus. doExecute passes the root folder's children to checkBusinessItems, which descends
 * through every container and hands each business object to businessObjectCheck. That method
 * reports missing lineage, technical information or mapping as errors, then checks the display
 * format. Predefined formats need a format, and custom formats warn on an empty main pattern and
 * error on color tokens. Color detection parses each pattern with the executor's shared date or
 * number parser into a new BoFmtPattern and scans its tokens.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.validation;

import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.i18n.fmtlib.BoFmtToken;
import com.torvevia.i18n.fmtlib.BoNumberPatternString;
import com.torvevia.i18n.fmtlib.BoToken;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessObject;
import com.sap.sl.sdk.authoring.businesslayer.CustomDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.CustomNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.DataFormat;
import com.sap.sl.sdk.authoring.businesslayer.DisplayFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormat;
import com.sap.sl.sdk.authoring.checkintegrity.internal.AbstractSdkRuleExecutor;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.Severity;

import java.util.Collection;

public class CheckBusinessItemProperties extends AbstractSdkRuleExecutor
{
	/**
	 * Ties this check to the rule framework; it applies only to BusinessLayer objects and creates
	 * a new executor on each createExecutor call.
	 */
	private static class CheckBusinessItemPropertiesRule extends Rule
	{
		public static final String RULE_ID = "sl.sdk.bl.checkBusinessItemProperties";

		public CheckBusinessItemPropertiesRule()
		{
			super(
				RULE_ID,
				"Business Layer properties check", //$NON-NLS-1$
				null,
				Cost.LOW,
				null);
		}

		public boolean isFor(
			Object checkedObject,
			ITaskMonitor monitor)
		{
			return checkedObject instanceof BusinessLayer;
		}

		public IRuleExecutor createExecutor()
		{
			return new CheckBusinessItemProperties(this);
		}
	}

	public static Rule createRule()
	{
		return new CheckBusinessItemPropertiesRule();
	}

	public CheckBusinessItemProperties(CheckBusinessItemPropertiesRule rule)
	{
		super(rule);
	}
	
	/**
	 * Parsers reused for every pattern this executor checks; each parse fills a new BoFmtPattern.
	 */
	private final BoDatePatternString toscaDatePatternString = BoDatePatternString.createInstance();  
	private final BoNumberPatternString toscaNumberPatternString = BoNumberPatternString.createInstance();  

	protected IRuleStatus doExecute(
		Object checkedObject,
		ITaskMonitor monitor)
	{
		BusinessLayer businessLayer = (BusinessLayer) checkedObject;
		
		// The root folder itself is never passed to businessObjectCheck; only the items below it
		// are.
		checkBusinessItems(businessLayer.getRootFolder().getChildren());
				
		// Returns null; findings are recorded only through addStatus.
		return null;
	}

	private void checkBusinessItems(Collection<BlItem> items)
	{
		for (BlItem child : items)
		{
			if (child instanceof BusinessObject)
			{
				businessObjectCheck((BusinessObject) child);
			}
			
			// This is not an else branch, so an item that is both a business object and a
			// container is checked and then has its children walked.
			if (child instanceof BlContainer)
			{
				checkBusinessItems(((BlContainer) child).getChildren());
			}
		}
	}
	
	/**
	 * The null checks do not stop the format checks, so one object can collect several findings in
	 * one pass.
	 */
	private void businessObjectCheck(BusinessObject businessObject)
	{
		nullValueCheck(businessObject, "lineage", businessObject.getLineage());  //$NON-NLS-1$
		nullValueCheck(businessObject, "technicalInformation", businessObject.getTechnicalInformation());  //$NON-NLS-1$
		nullValueCheck(businessObject, "mapping", businessObject.getMapping());  //$NON-NLS-1$
		
		DisplayFormat displayFormat = businessObject.getDisplayFormat();
		// With no display format, or a data format of none of the four types below (including
		// null), only the three null checks apply.
		if (displayFormat != null)
		{
			DataFormat dataFormat = displayFormat.getDataFormat();
			if (dataFormat instanceof PredefinedDateTimeFormat)
			{
				PredefinedDateTimeFormat predefinedDateTimeFormat = (PredefinedDateTimeFormat)dataFormat;
				nullValueCheck(businessObject, "PredefinedDateTimeFormat", predefinedDateTimeFormat.getFormat());  //$NON-NLS-1$
			}
			
			if (dataFormat instanceof CustomDateTimeFormat)
			{
				CustomDateTimeFormat customDateTimeFormat = (CustomDateTimeFormat) dataFormat;
				emptyValueCheck(businessObject, "DateTimeFormat.Format", customDateTimeFormat.getDateTimeFormat().getFormat());  //$NON-NLS-1$
				coloredDateTimeFormatCheck(businessObject, "DateTimeFormat", customDateTimeFormat.getDateTimeFormat().getFormat());  //$NON-NLS-1$
				// The undefined pattern gets no emptiness check, only the color scan; the same
				// holds for the negative, zero and undefined number patterns.
				coloredDateTimeFormatCheck(businessObject, "UndefinedFormat", customDateTimeFormat.getUndefinedFormat().getFormat());  //$NON-NLS-1$
			}

			if (dataFormat instanceof PredefinedNumberFormat)
			{
				PredefinedNumberFormat predefinedNumberFormat = (PredefinedNumberFormat) dataFormat;
				nullValueCheck(businessObject, "PredefinedNumberFormat.Format", predefinedNumberFormat.getFormat());  //$NON-NLS-1$
			}

			if (dataFormat instanceof CustomNumberFormat)
			{
				CustomNumberFormat customNumberFormat = (CustomNumberFormat) dataFormat;
				emptyValueCheck(businessObject, "PositiveFormat.Format", customNumberFormat.getPositiveFormat().getFormat());  //$NON-NLS-1$
				coloredNumberFormatCheck(businessObject, "PositiveFormat", customNumberFormat.getPositiveFormat().getFormat());  //$NON-NLS-1$
				coloredNumberFormatCheck(businessObject, "NegativeFormat", customNumberFormat.getNegativeFormat().getFormat());  //$NON-NLS-1$
				coloredNumberFormatCheck(businessObject, "ZeroFormat", customNumberFormat.getZeroFormat().getFormat());  //$NON-NLS-1$
				coloredNumberFormatCheck(businessObject, "UndefinedFormat", customNumberFormat.getUndefinedFormat().getFormat());  //$NON-NLS-1$
			}
		}
	}

	/**
	 * Reports an error with the property name and item path when the value is null; any non-null
	 * value passes, including an empty string.
	 */
	private void nullValueCheck(BlItem item, String propertyName, Object value)
	{
		if (value == null)
		{
			addStatus(
					Severity.ERROR,
					item,
					AuthoringError.NULL_VALUE_NOT_ALLOWED,
					null,
					propertyName,
					NamingHelper.getBlItemPath(item));
		}
	}
	
	private void emptyValueCheck(BlItem item, String propertyName, String value)
	{
		// A null string passes; only a zero-length string warns, and at WARNING rather than ERROR
		// severity.
		if (value != null && value.length() == 0)
		{
			addStatus(
					Severity.WARNING,
					item,
					AuthoringError.EMPTY_VALUE_NOT_ALLOWED,
					null,
					propertyName,
					NamingHelper.getBlItemPath(item));
		}
	}

	/**
	 * Works the same as coloredNumberFormatCheck except for the parser and the pattern kind used.
	 */
	private void coloredDateTimeFormatCheck(BlItem item, String propertyName, String sdkValueFormat)
	{
		BoFmtPattern pattern = BoFmtPattern.createDateInstance();
		toscaDatePatternString.parse(sdkValueFormat, pattern);
		coloredFormatCheck(item, propertyName, pattern);
	}

	private void coloredNumberFormatCheck(BlItem item, String propertyName, String sdkValueFormat)
	{
		BoFmtPattern pattern = BoFmtPattern.createNumberInstance();
		toscaNumberPatternString.parse(sdkValueFormat, pattern);
		coloredFormatCheck(item, propertyName, pattern);
	}

	private void coloredFormatCheck(BlItem item, String propertyName, BoFmtPattern pattern)
	{
		for (Object token : pattern.getTokens())
		{
			BoFmtToken fmtToken = ((BoToken) token).value();
			// A token is a color when its ordinal lies in the inclusive range BO_FT_CLR_BLACK to
			// BO_FT_LAST_DEFAULT_COLOR, so this test depends on BoFmtToken's declaration order.
			if (fmtToken.ordinal() >= BoFmtToken.BO_FT_CLR_BLACK.ordinal() &&  fmtToken.ordinal() <= BoFmtToken.BO_FT_LAST_DEFAULT_COLOR.ordinal() )
			{
				addStatus(
						Severity.ERROR,
						item,
						AuthoringError.COLORED_TEXT_FORMAT_NOT_ALLOWED,
						null,
						propertyName,
						NamingHelper.getBlItemPath(item));
				// Stops at the first color token: a pattern holding two colors yields one error,
				// not two.
				break;
			}
		}
	}
	
}
