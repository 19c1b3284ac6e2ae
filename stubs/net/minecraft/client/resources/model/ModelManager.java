// Stand-in for net.minecraft.client.resources.model.ModelManager: only the members this mod calls.
package net.minecraft.client.resources.model;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ModelManager {
    protected ModelManager() {
    }

    public BakedModel m_119422_(ModelResourceLocation a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
