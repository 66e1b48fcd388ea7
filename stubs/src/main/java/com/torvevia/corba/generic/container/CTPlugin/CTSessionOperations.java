// Stand-in for the processing server (its generic container plugin): the operations of a
// container work session; the stand-in offers none beyond being one.
package com.torvevia.corba.generic.container.CTPlugin;

public interface CTSessionOperations {
}
