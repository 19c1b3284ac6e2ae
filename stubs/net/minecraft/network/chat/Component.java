// Stand-in for net.minecraft.network.chat.Component: only the members this mod calls.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface Component {
    static MutableComponent m_237115_(String a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
