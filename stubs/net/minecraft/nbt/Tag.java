// Stand-in for net.minecraft.nbt.Tag: only the members this mod calls.
package net.minecraft.nbt;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface Tag {

}
