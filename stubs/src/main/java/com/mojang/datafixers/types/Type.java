// Stand-in for DataFixerUpper's Type: a data-fixer schema type; no data is fixed here, so it is only named.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
