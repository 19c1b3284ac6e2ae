// Stand-in for net.minecraft.core.Position: only the members this mod calls.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface Position {

}
