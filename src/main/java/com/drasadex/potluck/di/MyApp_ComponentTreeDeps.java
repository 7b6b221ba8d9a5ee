/*
 * Empty class with no members, fields or methods of its own.
 */
package com.drasadex.potluck.di;

public final class MyApp_ComponentTreeDeps {
}
