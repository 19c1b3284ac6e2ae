// Stand-in for com.mojang.datafixers.types.Type: only the members this mod calls.
package com.mojang.datafixers.types;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class Type<A> {
    protected Type() {
    }
}
