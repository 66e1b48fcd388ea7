package com.sap.sl.changesource.helper;

import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Measure;

public final class DataSourceHelpers {
	private DataSourceHelpers () {}
	
	/**finds a DataSourceElement by identifier and checks that it matches <clazz> type</br>
	 * @param clazz : Expected type of DataSourceElement
	 * @param identifier : DataSourceElement's identifier
	 * @param dataSource : The {@link DataSource} to search
	 * @return {@link DataSourceElement} or null if it was against expectation.
	 * @throws NullPointerException if dataSource.getDataSourceElement(identifier) == null*/
	public static <T extends DataSourceElement> T findDataSourceElement(Class<T> clazz, String identifier, DataSource dataSource) {
		DataSourceElement dataSourceElement = dataSource.getDataSourceElement(identifier);
		if(dataSourceElement == null)
			throw new NullPointerException(String.format("getDataSourceElement: could not find identifier: '%s'", identifier));
		return Objects.asInstance(clazz, dataSourceElement);
	}
	
	/**
	 * True only for an Attribute whose parent is an instance of the given BusinessObject class;
	 * null or non-Attribute input gives false.
	 */
	private static boolean isAttribute(DataSourceElement x, Class<? extends BusinessObject> businessObjectClass) {
        return  x instanceof Attribute &&
                businessObjectClass.isInstance(((Attribute) x).getParent());
    }
	
	public static boolean isMeasureAttribute(DataSourceElement x) {
        return isAttribute(x, Measure.class);
    }
	
	public static boolean isDimensionAttribute(DataSourceElement x) {
        return isAttribute(x, Dimension.class);
    }
}
