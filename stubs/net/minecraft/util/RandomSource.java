// Stand-in for Minecraft's net.minecraft.util.RandomSource: random numbers, the same sequence for the same seed.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_();

    float m_188501_();

    int m_188503_(int bound);

    long m_188505_();

    /** setSeed: restarts the sequence. */
    void m_188584_(long seed);

    /** create: unseeded. */
    static RandomSource m_216327_() {
        return m_216335_(new Random().nextLong());
    }

    /** create(seed): the game's legacy source is the same generator as java.util.Random. */
    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public double m_188500_() {
                return random.nextDouble();
            }

            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public long m_188505_() {
                return random.nextLong();
            }

            @Override
            public void m_188584_(long seed) {
                random.setSeed(seed);
            }
        };
    }
}
