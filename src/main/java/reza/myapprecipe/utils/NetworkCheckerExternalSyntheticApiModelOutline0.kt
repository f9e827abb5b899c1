/*
 * Declares an empty class with no members, state or behavior.
 */
package reza.myapprecipe.utils

class NetworkCheckerExternalSyntheticApiModelOutline0
