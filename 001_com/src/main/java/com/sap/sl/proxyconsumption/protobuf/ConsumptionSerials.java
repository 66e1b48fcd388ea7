/*
 * Builds the single serial registry for the consumption model and makes sure each serial algo
 * listed in its static block is initialized along with it. The registry instance is created first,
 * from ConsumptionPbSCore.world and a fresh Numbering. A static block then reads each nested
 * serial field, which forces the JVM to initialize the classes that hold them. AbstractAlgo, the
 * base for those algos, hands this same registry to the Serial.TypedAlgo.Abstract constructor, so
 * each algo built through it is bound to this registry. The order of the static members matters,
 * because Java runs static initializers in textual order.
 */
package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxy.serial.PbSCore;
import com.sap.sl.proxy.serial.Serial;

import org.eclipse.emf.ecore.EObject;

/**
 * The private constructor is only called from the serials field initializer, so that field holds
 * the only registry of this class.
 */
final class ConsumptionSerials extends Serial.Serials.Abstract {
	/**
	 * MOD and MODEL describe the EMF side and MSG, MESSAGE, BLD and BUILDER the protobuf side,
	 * bounded by the ESCore and PbSCore types; all are passed unchanged to
	 * Serial.TypedAlgo.Abstract.
	 */
	static abstract class AbstractAlgo<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>
		extends Serial.TypedAlgo.Abstract<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> {
		AbstractAlgo(MOD mod, MSG msg) {
			// Reads the static serials field each time an algo is constructed, so an algo built
			// while ConsumptionSerials is still initializing depends on that field already being
			// assigned.
			super(ConsumptionSerials.serials, mod, msg);
		}
	}

	/**
	 * Declared above the static block so that it is assigned before any loadAndBuild call triggers
	 * initialization of the listed classes; placed below the block, it would still be null for
	 * algos built during that initialization.
	 */
	final static ConsumptionSerials serials = new ConsumptionSerials();

	private ConsumptionSerials() {
		// Supplies the protobuf world from ConsumptionPbSCore and a new Numbering visitor, which
		// numbers model objects for this registry.
		super(ConsumptionPbSCore.world, Numbering.numbering());
	}

	static {
		// Each call only evaluates a static serial field, which makes the JVM initialize the class
		// that owns it. A serial that is not listed here is not initialized by this block.
		loadAndBuild(ConsumptionSerial.common.Field.serial);
		loadAndBuild(ConsumptionSerial.datasource.AggregationAttribute.serial);
		loadAndBuild(ConsumptionSerial.datasource.AnalysisDimension.serial);
		loadAndBuild(ConsumptionSerial.datasource.Attribute.serial);
		loadAndBuild(ConsumptionSerial.datasource.BusinessLayer.serial);
		loadAndBuild(ConsumptionSerial.datasource.BusinessLayerItem.serial);
		loadAndBuild(ConsumptionSerial.datasource.BusinessObject.serial);
		loadAndBuild(ConsumptionSerial.datasource.CalculatedMember.serial);
		loadAndBuild(ConsumptionSerial.datasource.Context.serial);
		loadAndBuild(ConsumptionSerial.datasource.DataSource.serial);
		loadAndBuild(ConsumptionSerial.datasource.DataSourceElement.serial);
		loadAndBuild(ConsumptionSerial.datasource.DataSourceHeader.serial);
		loadAndBuild(ConsumptionSerial.datasource.DataSourceIdentifier.serial);
		loadAndBuild(ConsumptionSerial.datasource.Dimension.serial);
		loadAndBuild(ConsumptionSerial.datasource.Filter.serial);
		loadAndBuild(ConsumptionSerial.datasource.FolderNode.serial);
		loadAndBuild(ConsumptionSerial.datasource.GeneralCapability.serial);
		loadAndBuild(ConsumptionSerial.datasource.Hierarchy.serial);
		loadAndBuild(ConsumptionSerial.datasource.ItemNode.serial);
		loadAndBuild(ConsumptionSerial.datasource.Level.serial);
		loadAndBuild(ConsumptionSerial.datasource.Lov.serial);
		loadAndBuild(ConsumptionSerial.datasource.Measure.serial);
		loadAndBuild(ConsumptionSerial.datasource.NamedSet.serial);
		loadAndBuild(ConsumptionSerial.datasource.Perspective.serial);
		loadAndBuild(ConsumptionSerial.datasource.Prompt.serial);
		loadAndBuild(ConsumptionSerial.datasource.Property.serial);
		loadAndBuild(ConsumptionSerial.datasource.Query.serial);
		loadAndBuild(ConsumptionSerial.datasource.QueryCapability.serial);
		loadAndBuild(ConsumptionSerial.datasource.TreeNode.serial);
		loadAndBuild(ConsumptionSerial.lov.LovInfo.serial);
		loadAndBuild(ConsumptionSerial.lov.LovProperties.serial);
		loadAndBuild(ConsumptionSerial.lov.LovProviderSettings.serial);
		loadAndBuild(ConsumptionSerial.lov.SearchSettings.serial);
		loadAndBuild(ConsumptionSerial.lov.SortSettings.serial);
		loadAndBuild(ConsumptionSerial.member.Member.serial);
		loadAndBuild(ConsumptionSerial.member.MemberProperty.serial);
		loadAndBuild(ConsumptionSerial.parameter.Answer.serial);
		loadAndBuild(ConsumptionSerial.parameter.AnswerInformation.serial);
		loadAndBuild(ConsumptionSerial.parameter.AnswerLovInformation.serial);
		loadAndBuild(ConsumptionSerial.parameter.AnswerValue.serial);
		loadAndBuild(ConsumptionSerial.parameter.BaseHierarchicalValue.serial);
		loadAndBuild(ConsumptionSerial.parameter.CompatibleContextPair.serial);
		loadAndBuild(ConsumptionSerial.parameter.ComplexAnswer.serial);
		loadAndBuild(ConsumptionSerial.parameter.ContextParameter.serial);
		loadAndBuild(ConsumptionSerial.parameter.ExecPlanContext.serial);
		loadAndBuild(ConsumptionSerial.parameter.FlatValue.serial);
		loadAndBuild(ConsumptionSerial.parameter.HierarchicalValue.serial);
		loadAndBuild(ConsumptionSerial.parameter.Identified.serial);
		loadAndBuild(ConsumptionSerial.parameter.Interval.serial);
		loadAndBuild(ConsumptionSerial.parameter.IntervalAnswer.serial);
		loadAndBuild(ConsumptionSerial.parameter.MultiValueAnswer.serial);
		loadAndBuild(ConsumptionSerial.parameter.Named.serial);
		loadAndBuild(ConsumptionSerial.parameter.Parameter.serial);
		loadAndBuild(ConsumptionSerial.parameter.PromptParameter.serial);
		loadAndBuild(ConsumptionSerial.parameter.Range.serial);
		loadAndBuild(ConsumptionSerial.parameter.SapBwKeyDateVariable.serial);
		loadAndBuild(ConsumptionSerial.parameter.SapBwRegularVariable.serial);
		loadAndBuild(ConsumptionSerial.parameter.SapBwVariable.serial);
		loadAndBuild(ConsumptionSerial.parameter.SetExpressionValue.serial);
		loadAndBuild(ConsumptionSerial.parameter.SingleValueAnswer.serial);
		loadAndBuild(ConsumptionSerial.parameter.SkippedAnswer.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.AttributeOlapQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.CalendarPeriod.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.CalendarRelationalQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.DataProviderValues.serial);
		// Groups reuse simple names, such as DataSource here and in datasource; these are distinct
		// classes, and each needs its own entry.
		loadAndBuild(ConsumptionSerial.queryexecutionplan.DataSource.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.DimensionOlapQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.FlatRelationalQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.HierarchicalRelationalQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.HierarchyOlapQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.JobProperties.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.MeasureOlapQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.NativeQueryNode.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.OlapQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.OperatorNode.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.QueryExecutionPlan.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.QueryExecutionPlanNode.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.QueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.RelationalQueryObject.serial);
		loadAndBuild(ConsumptionSerial.rpc.BoVariables.serial);
		loadAndBuild(ConsumptionSerial.rpc.CheckCustomSqlInput.serial);
		loadAndBuild(ConsumptionSerial.rpc.CheckCustomSqlResult.serial);
		loadAndBuild(ConsumptionSerial.rpc.CheckDataAccessRightInput.serial);
		loadAndBuild(ConsumptionSerial.rpc.CubeConnection.serial);
		loadAndBuild(ConsumptionSerial.rpc.CubeDataSource.serial);
		loadAndBuild(ConsumptionSerial.rpc.CubeDataSourceHeader.serial);
		loadAndBuild(ConsumptionSerial.rpc.CustomSQLUpdate.serial);
		loadAndBuild(ConsumptionSerial.rpc.CustomSQLUpdates.serial);
		loadAndBuild(ConsumptionSerial.rpc.DataSourceForRefreshInput.serial);
		loadAndBuild(ConsumptionSerial.rpc.DataSourceHeaderInput.serial);
		// The rpc group repeats names from other groups too, such as DataSourceIdentifier, Lov and
		// SearchSettings; each is a separate class with a separate entry.
		loadAndBuild(ConsumptionSerial.rpc.DataSourceIdentifier.serial);
		loadAndBuild(ConsumptionSerial.rpc.DataSourceVersion.serial);
		loadAndBuild(ConsumptionSerial.rpc.ExecutionPlanInput.serial);
		loadAndBuild(ConsumptionSerial.rpc.LocalizationBinding.serial);
		loadAndBuild(ConsumptionSerial.rpc.Lov.serial);
		loadAndBuild(ConsumptionSerial.rpc.LovColumn.serial);
		loadAndBuild(ConsumptionSerial.rpc.LovInput.serial);
		loadAndBuild(ConsumptionSerial.rpc.LovQuery.serial);
		loadAndBuild(ConsumptionSerial.rpc.LovRow.serial);
		loadAndBuild(ConsumptionSerial.rpc.LovStatic.serial);
		loadAndBuild(ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial);
		loadAndBuild(ConsumptionSerial.rpc.QueryOnQueryUpdate.serial);
		loadAndBuild(ConsumptionSerial.rpc.QueryOnQueryUpdates.serial);
		loadAndBuild(ConsumptionSerial.rpc.QueryParameters.serial);
		loadAndBuild(ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial);
		loadAndBuild(ConsumptionSerial.rpc.SearchSettings.serial);
		loadAndBuild(ConsumptionSerial.rpc.SessionVariables.serial);
		loadAndBuild(ConsumptionSerial.rpc.StringValue.serial);
		loadAndBuild(ConsumptionSerial.rpc.StringValues.serial);
		loadAndBuild(ConsumptionSerial.rpc.SubstitutePromptInput.serial);
		// The loadAndBuild parameter type, AbstractAlgo, rejects at compile time any field that is
		// not a consumption algo, so new entries must be algos built on this registry.
		loadAndBuild(ConsumptionSerial.rpc.SubstitutionInput.serial);
	}

	/**
	 * Forces the Java VM to load and initialize the given serial algo:
	 * evaluating the argument is enough, so the method body stays empty.
	 *
	 * @param required
	 *            a serial algo required for building another one.
	 */
	private static void loadAndBuild(
		AbstractAlgo<?, ?, ?, ?, ?, ?> required) {
		// pass
	}
}
