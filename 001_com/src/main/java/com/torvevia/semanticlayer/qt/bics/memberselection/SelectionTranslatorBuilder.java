/*
 * Builds a BICS selection translator for one characteristic from a query member selection and the
 * user's prompt answers. The constructor asks SelectionTranslator.Factory for a translator, and
 * isDrillForestBuilder tells the caller which build method applies. build passes prompt answer
 * keys to a DepthSelectionTranslator. buildDrillForest walks the selection's set expressions in
 * order and adds members, levels and distances to one DrillForest, then normalizes it.
 * translateMemberSelection maps each member set type to addMember calls, navigating parents
 * through either the node itself or the characteristic's hierarchy.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.bics.BICSQueryGeneratorHelpers;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SingleValueAnswer;

import java.util.List;

public class SelectionTranslatorBuilder
{	
	/**
	 * Target of the selection; also the source of member lookups, the hierarchy used for leaf
	 * parents and the selection state that gets cleared.
	 */
	private final IQvCharacteristic characteristic;
	private final MemberSelection qtMemberSelection;
	private final List<Answer> answers;
	private final PromptDictionary promptDictionary;
	/**
	 * Created once by the constructor; its runtime type alone decides whether build or
	 * buildDrillForest is the valid call.
	 */
	private final SelectionTranslator selectionTranslator;

	public SelectionTranslatorBuilder(IQvCharacteristic characteristic, MemberSelection qtMemberSelection, List<Answer> answers, PromptDictionary promptDictionary)
	{
		this.characteristic = characteristic;
		this.qtMemberSelection = qtMemberSelection;
		this.answers = answers;
		this.promptDictionary = promptDictionary;
		this.selectionTranslator = SelectionTranslator.Factory.create(characteristic, qtMemberSelection);
	}
	
	
	/**
	 * Verify which build method to call
	 */
	public boolean isDrillForestBuilder()
	{
		// True means buildDrillForest must be used; false means build.
		return selectionTranslator instanceof DrillForest;
	}
	
	/**
	 * Called if metadata instruct to create depth selection
	 * @return the selection translator created.
	 */
	public SelectionTranslator build()
	{				
		assert !isDrillForestBuilder();
		
		// With assertions disabled, calling this on a drill forest builder fails here with a
		// ClassCastException instead of at the assert.
		DepthSelectionTranslator relativeDepthTranslator = (DepthSelectionTranslator)selectionTranslator;
        for(Answer answer : answers)
        {
            // Answers whose id does not match a query execution parameter in the dictionary are
            // skipped entirely.
            Parameter parameter = promptDictionary.findQueryExecutionParameterByIdentifier(answer.getParameterId());

            if( parameter == null )
                continue;

			// process all answers that the query manages.
            if( answer instanceof MultiValueAnswer )
            {
                MultiValueAnswer multiAnswer = (MultiValueAnswer)answer;
                // setMember is called once per answer value, in answer order; answers that are
                // neither multi nor single valued contribute nothing.
                for(AnswerValue answerValue : multiAnswer.getAnswerValues())
                {
                	String memberKey = answerValue.getKeyField().getValue();
                	relativeDepthTranslator.setMember(memberKey);
                }
            }
            else if( answer instanceof SingleValueAnswer )
            {
                SingleValueAnswer simpleAnswer = (SingleValueAnswer)answer;
                String memberKey = simpleAnswer.getAnswerValue().getKeyField().getValue();
                relativeDepthTranslator.setMember(memberKey);
            }
        }
		return relativeDepthTranslator;
	}
	
	
	/**
	 * Called if metadata instruct to create drill forest
	 * @return the selection translator created.
	 */
	public SelectionTranslator buildDrillForest(QueryUniverseImpl universe, BICSClient bics) throws OlapException
	{
		assert isDrillForestBuilder();
		
		DrillForest forest = (DrillForest)selectionTranslator;
		
		// Every set expression feeds the same forest, so one selection can combine members,
		// distances, levels and prompt answers.
		for(SetExpression set : qtMemberSelection.getSetExpressions())
		{
			if( set instanceof MemberSetExpression )
			{
				MemberSetExpression setExpr = (MemberSetExpression)set;
				translateMemberSelection(forest, setExpr, characteristic);
			}
			else if( set instanceof DepthSetExpression )
			{
				DepthSetExpression qtDepthExpr = (DepthSetExpression)set;
				
				// The maximum level ordinal is reduced by one before use as a distance, e.g. an
				// ordinal of 3 becomes a distance of 2.
				forest.addHierarchyMembersByDistance(qtDepthExpr.getMaxLevelOrdinal() - 1);

			}
			else if( set instanceof LevelSetExpression )
			{
				LevelSetExpression qtLevelExpr = (LevelSetExpression)set;
				// The level identifier is resolved through the universe; any business object other
				// than a Level aborts the whole build.
				BusinessObject busObj = universe.getBusinessObjectFromIdentifier(qtLevelExpr.getLevelIdentifier());
				
				if(!(busObj instanceof Level))
					throw new IllegalStateException("A level was expected");
				
				Level level = (Level)busObj;
				
				Hierarchy h = level.getHierarchy();

				// get hierarchy
				String hierarchyName = BICSQueryGeneratorHelpers.getUniqueName(h);
				// The characteristic is given the level's hierarchy by unique name, and the
				// returned view hierarchy supplies the levels to match.
				IQvHierarchy viewHierarchy = bics.setHierarchy(characteristic, hierarchyName);
				
				// Try add level
				IUnmodifiableList<ILevel> levels = viewHierarchy.getLevels();
				for(ILevel viewLevel : levels)
				{
					// Matching compares the business name exactly with each level's text; every
					// match is added, and no match adds nothing without error.
					if( level.getBusinessName().equals(viewLevel.getLevelText()) )
					{
						forest.addLevel(viewLevel);
					}
				}
			}
			else if( set instanceof PromptSetExpression )
			{
				PromptSetExpression promptExp = (PromptSetExpression)set;
				PromptParameter promptParameter = promptDictionary.findQueryPromptByQuestion(promptExp.getQuestion());

				// Search user answer to this prompt
				for(Answer answer : answers)
				{				
					// Every answer for the prompt's parameter contributes, and each answered key
					// is added with (true, 0), the same arguments the Member case uses.
					if( answer.getParameterId().equals(promptParameter.getIdentifier()) )
					{
						if( answer instanceof MultiValueAnswer )
			            {
							MultiValueAnswer multiAnswer = (MultiValueAnswer)answer;
			                for(AnswerValue answerValue : multiAnswer.getAnswerValues())
			                {
								String memberKey = answerValue.getKeyField().getValue();
								forest.addMember(memberKey, true, 0);
			                }
			            }
			            else if( answer instanceof SingleValueAnswer )
			            {
			                SingleValueAnswer simpleAnswer = (SingleValueAnswer)answer;
							String memberKey = simpleAnswer.getAnswerValue().getKeyField().getValue();
							forest.addMember(memberKey, true, 0);
			            }
					}
				}

			}
		}
		
		// Drill forest normalization need to be done manually
		forest.normalize();
		
		return forest;
	}	
	
	
	/*
	 * Translate query tranform member selection information to BICS characteristic selection state.
	 */
	private static void translateMemberSelection(DrillForest forest, MemberSetExpression setExpression, IQvCharacteristic characteristic)
	{	
		// Fetched up front but used only in the leaf branch to find a member's parent.
		IHierarchy hierarchy = characteristic.getHierarchy();
		
		if(QuerySetType.HierarchyMembers == setExpression.getQuerySetType())
		{
			forest.addAllMembers();
		}
		else if(QuerySetType.HierarchyMembersByDistance == setExpression.getQuerySetType())
		{
			int depth = setExpression.getDistance();
			forest.addHierarchyMembersByDistance(depth);
		}
		else
		{
			String memberKey = setExpression.getMemberKey();
			QuerySetType setType = setExpression.getQuerySetType();
			
			// The member key is looked up as a unique name; an unknown key drops this expression
			// silently, leaving earlier selection state untouched.
			IInfoObjectMember member = BICSHelpers.getMemberByUniqueName(characteristic, memberKey);
			
			// cannot found member, assume this error is not important and ignore selection.
			if(member == null)
				return;
			
			// Any existing selection components on the characteristic are cleared before the new
			// member is added, but only when a member was found.
			if (characteristic.getSelectionState() != null && characteristic.getSelectionState().getComponents() != null && !characteristic.getSelectionState().getComponents().isEmpty())
				characteristic.getSelectionState().getComponents().clear();
			
			// Hierarchy nodes navigate through their own getParent and hasParent; other
			// characteristic members use the characteristic's hierarchy to find a parent.
			if(member instanceof IQvNode)
			{
				INode node = (INode)member;
				
				switch(setType)
				{

				// Ancestor is treated like Parent: only the direct parent is added, and a root
				// node adds nothing.
				case Ancestor :
				case Parent :
				{
					if(node.hasParent())
					{
						forest.addMember((IQvCharacteristicMember)node.getParent(), true, 0);
					}
				}
				break;
				
				case Ascendants :
				{
					// Walks up to the root, adding each ancestor but not the node itself, e.g. a
					// node two steps below the root adds its parent and then the root.
					while(node.hasParent())
					{
						node = node.getParent();
						forest.addMember((IQvCharacteristicMember)node, true, 0);
					}
				}
				break;
				
				case Siblings :
				{
					// Siblings are expressed as the parent with (false, 1), the same arguments
					// Children uses on a node; a root node falls back to adding itself.
					if(node.hasParent())
						forest.addMember((IQvCharacteristicMember)node.getParent(), false, 1);
					else // root ?
						forest.addMember((IQvCharacteristicMember)node, true, 0);
				}
				break;
				
				case Member :
				{
					forest.addMember((IQvCharacteristicMember)node, true, 0);
				}
				break;
				
				case Children :
				{
					forest.addMember((IQvCharacteristicMember)node, false, 1);
				}
				break;
				
				case DescendantsAll :
				case DescendantsByDistance :
				case DescendantsByLevel :
				{
					int depth = setExpression.getDistance();
					// A distance of -1 means all descendants: depth becomes the maximum level
					// number minus the node's level number, e.g. maximum 5 and node level 2 give
					// 3.
					if(-1 == depth)
						depth = node.getHierarchy().getMaximumLevel().getLevelNumber() - node.getLevel().getLevelNumber();
					
					forest.addMember((IQvCharacteristicMember)node, false, depth);
				}
				break;
				}
			}
			else if(member instanceof IQvCharacteristicMember)
			{
				IQvCharacteristicMember leaf = (IQvCharacteristicMember)member;
				
				// Same operation as with root.
				switch(setType)
				{
				case Ancestor :
				case Parent :
				{
					INode parent = hierarchy.getParent(leaf);
					if(parent != null)
						forest.addMember((IQvCharacteristicMember)parent, true, 0);
				}
				break;
				
				case Ascendants :
				{
					INode parent = hierarchy.getParent(leaf);
					// The chain stops once getParent returns null, so the top-most parent is the
					// last one added.
					while(parent != null)
					{
						forest.addMember((IQvCharacteristicMember)parent, true, 0);
						parent = parent.getParent();
					}
				}
				break;
				case Siblings :
				{
					INode parent = hierarchy.getParent(leaf);
					// Root??
					if(parent != null)
						forest.addMember((IQvCharacteristicMember)parent, false, 1);
					else
						forest.addMember(leaf, true, 0);
				}
				break;
				
				case Member :
				{
					forest.addMember(leaf, true, 0);
				}
				break;
				}
			}		
			else
			{
				// Reached when the looked-up member is neither a hierarchy node nor a
				// characteristic member.
				throw new IllegalStateException("Unexpected node/member");
			}
		}
	}
	
	
}
