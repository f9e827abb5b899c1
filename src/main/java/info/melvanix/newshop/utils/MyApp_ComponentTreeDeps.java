/*
 * Empty class with no members, state or behaviour of its own.
 */
package info.melvanix.newshop.utils;

public final class MyApp_ComponentTreeDeps {
}
