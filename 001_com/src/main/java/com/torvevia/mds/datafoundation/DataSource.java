/*
 * Identifiable data source that holds a settable Connection.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.entity.Identifiable;

public interface DataSource extends Identifiable {

	Connection getConnection();
	void setConnection(Connection connection);

}
