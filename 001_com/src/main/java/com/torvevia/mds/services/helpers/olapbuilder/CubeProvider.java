package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.metadata.ICube;

public interface CubeProvider {

	/**
	 * Return a valid cube reference, ready to be used. This cube is not meant to be disposed from what ever kind of cube provider
	 * exists as the scope that provided this cube must take this responsibility
	 * 
	 * @return the cube
	 */
	ICube getCube();

	/**
	 * Dispose the cube previously provided and it's associated connection
	 */
	void dispose();

	/**
	 * Forwards both calls to the wrapped provider, so subclasses can override one call and keep
	 * the other.
	 */
	public static class CubeProviderDecorator implements CubeProvider {

		private final CubeProvider cubeProvider;

		public CubeProviderDecorator(CubeProvider cubeProvider) {
			this.cubeProvider = cubeProvider;
		}

		public ICube getCube() {
			return cubeProvider.getCube();
		}

		public void dispose() {
			cubeProvider.dispose();
		}

	}

	public static class DirectCubeProvider implements CubeProvider {

		private final ICube cube;

		public DirectCubeProvider(ICube cube) {
			this.cube = cube;
		}

		public ICube getCube() {
			return cube;
		}

		/**
		 * Does nothing, because the cube was handed in from outside and its disposal stays with
		 * whoever created it.
		 */
		public void dispose() {
		}

	}
}
