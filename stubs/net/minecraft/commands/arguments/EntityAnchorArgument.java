// Stand-in for net.minecraft.commands.arguments.EntityAnchorArgument: only the members this mod calls.
package net.minecraft.commands.arguments;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class EntityAnchorArgument {
    protected EntityAnchorArgument() {
    }

    public enum Anchor {
        EYES;
    }
}
