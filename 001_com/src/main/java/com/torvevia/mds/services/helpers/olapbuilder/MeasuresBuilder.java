/*
 * Turns OLAP measures into universe measures, each with a binding and display attributes, and
 * groups them into folders that are placed under the universe root folder. processMeasureGroup
 * runs every measure of a group through processMeasure, which adds it to the root folder, and then
 * also adds it to the group folder or to a display subfolder.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.services.helpers.OlapUniverseConstants;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

import java.util.List;

/**
 * Specialization of any builder that processes building objects in the context of a Measure creation
 */
public class MeasuresBuilder<BC extends BuildingContext> extends BusinessItemsBuilder<BC> {

	public MeasuresBuilder(BC context) {
		super(context);
	}

	public Measure processMeasure(IMeasure olapMeasure) {
		Measure measure = BusinessFactory.eINSTANCE.createMeasure();
		NameBuilder.updateMeasureName(measure, olapMeasure);

		measure.setAggregationFunction(getAggregationFunction(olapMeasure));

		measure.setWithListOfValues(false);
		measure.setDataType(TypeCast.toSLDataType(olapMeasure.getDataType()));

		setBindingWithExpression(measure, olapMeasure.getUniqueName());

		// Add properties that needs a custom expression
		String measureId = NameBuilder.buildMeasureIdentifier(olapMeasure);

		// Attribute names are formatted from the measure's business name, so that name must be set
		// first, as done above; a formatted-value attribute is always added, while currency and
		// unit attributes are added only when the OLAP measure reports them.
		if (olapMeasure.hasCurrency())
			addAttributeToMeasure(measure, OlapUniverseConstants.OlapBinding.CURRENCY, measureId);
		if (olapMeasure.hasUnit()) {
			addAttributeToMeasure(measure, OlapUniverseConstants.OlapBinding.UNIT, measureId);
		}
		addAttributeToMeasure(measure, OlapUniverseConstants.OlapBinding.FORMATTED_VALUE, measureId);

		universe.getRootFolder().getBusinessItems().add(measure);
		return measure;
	}

	/**
	 * The binding constant supplies both formats: the business-name format takes the measure name
	 * and the identifier format takes the measure identifier, while the binding expression is the
	 * constant's enum name.
	 */
	protected void addAttributeToMeasure(Measure measure, OlapUniverseConstants.OlapBinding binding, String measureId) {
		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		attribute.setType(AttributeType.DISPLAY);
		attribute.setForSort(false);
		attribute.setForFilter(false);
		setNameAndIdentifier(attribute, String.format(binding.getBusinessNameFormat(), measure.getBusinessName()),
				String.format(binding.getIdentifierFormat(), measureId));
		attribute.setDataType(binding.getDataType());
		setBindingWithExpression(attribute, binding.name());
		measure.getAttributes().add(attribute);
	}

	protected AggregationFunction getAggregationFunction(IMeasure olapMeasure) {
		// With detection switched off in the context, the OLAP aggregator is ignored and the
		// measure is left DELEGATED.
		if (!buildingContext.isDetectAggregationFunction())
			return AggregationFunction.DELEGATED;
		return TypeCast.toSLAggregationFunction(olapMeasure.getMeasureAggregator());
	}

	public Folder processMeasureGroup(IMeasureGroup olapGroup) {
		Folder measureGroup = BusinessFactory.eINSTANCE.createFolder();
		NameBuilder.updateMeasureGroupName(measureGroup, olapGroup);

		try {
			List<IMeasure> olapMeasures = olapGroup.getMeasures();
			for (IMeasure olapMeasure : olapMeasures) {

				Measure measure = processMeasure(olapMeasure);
				Folder folder = getOrCreateFolder(measureGroup, olapMeasure.getDisplayFolder(), false);
				folder.getBusinessItems().add(measure);
			}
		} catch (OlapException ex) {
		}
		// If reading the measures throws OlapException, the loop ends early and the group is still
		// added, holding only the measures placed before the failure.
		universe.getRootFolder().getBusinessItems().add(measureGroup);

		return measureGroup;
	}

	private static Folder getOrCreateFolder(Folder parentFolder, String folderName, boolean isAnalysisDimension) {
		// A null or empty display folder keeps the measure in the group itself; otherwise an
		// existing child folder is matched ignoring case, so 'Sales' and 'SALES' share one folder.
		if (folderName == null || folderName.length() == 0)
			return parentFolder;

		for (Folder folder : parentFolder.getFolders()) {
			if (folder.getBusinessName().equalsIgnoreCase(folderName))
				return folder;
		}

		Folder folder = isAnalysisDimension ? BusinessFactory.eINSTANCE.createAnalysisDimension() : BusinessFactory.eINSTANCE
				.createFolder();
		folder.setBusinessName(folderName);
		parentFolder.getBusinessItems().add(folder);

		return folder;
	}
}
