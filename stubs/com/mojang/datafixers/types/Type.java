// Stand-in for Minecraft's com.mojang.datafixers.types.Type (DataFixerUpper): a type only; the mod passes null.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
