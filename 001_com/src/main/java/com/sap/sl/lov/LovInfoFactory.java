package com.sap.sl.lov;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.lov.impl.LovInfoFactoryImpl;

/**
 * Interface definition of a factory building "LovInfo" objects.
 * 
 */
public interface LovInfoFactory
{

	/**
	 * The unique factory instance.
	 */
	LovInfoFactory INSTANCE = LovInfoFactoryImpl.init();

	/**
	 * LovInfo creation operator. 
	 */
	@Deprecated
	LovInfo build(DataSource dataSource, BusinessObject businessObject);
	
	/**
	 * LovInfo creation operator. 
	 */
	LovInfo build(DataProvider dataProvider, BusinessObject businessObject);
	
	/**
	 * LovInfo creation operator. 
	 */
	LovInfo build(DPExpression expression);

	/**
	 * LovInfo creation operator. 
	 */
	LovInfo build(Link link);

	/**
	 * LovInfo creation operator. 
	 */
	LovInfo build(Variable variable);

	LovInfo build(DictionaryExpression expression);

	LovInfo build(DictionaryExpression expression, int reportId, int blockId);
	
	/**
	 * LovInfo creation operator. 
	 */
	LovInfo buildDrill(DPExpression expression, String drillExpressionID);

	/**
	 * LovInfo creation operator. 
	 */
	LovInfo buildDrill(Link link, String drillExpressionID);
	
	/**
	 * LovInfo creation operator. 
	 */
	LovInfo buildDrill(Variable variable, String drillExpressionID);

}
