// Stand-in for net.minecraft.world.level.block.Blocks: only the members this mod calls.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Blocks {
    protected Blocks() {
    }

    public static final Block f_50621_ = null;

    public static final Block f_152550_ = null;

    public static final Block f_50145_ = null;

    public static final Block f_50155_ = null;
}
