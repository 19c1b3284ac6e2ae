// Stand-in for net.minecraft.util.RandomSource: only the members this mod calls.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface RandomSource {
    double m_188500_();

    float m_188501_();

    int m_188503_(int a0);

    long m_188505_();
}
