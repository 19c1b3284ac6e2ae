// Stand-in for net.minecraft.network.chat.MutableComponent: only the members this mod calls.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class MutableComponent implements Component {
    protected MutableComponent() {
    }
}
