/*
 * Declares a public interface with no methods or constants.
 */
package com.welberix.roadrankad.io;

public interface AdCubeMarker {
}
