// Stand-in for Minecraft's net.minecraft.world.level.Level: blocks in a map (air elsewhere), block entities,
// entities and players, with the queries this mod makes of them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class Level implements LevelReader {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(
            ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
    private static final int MIN_Y = -64;
    private static final int MAX_Y = 320;

    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    // Highest non-air y of each column that has a block, for the sky check.
    private final Map<Long, Integer> columnTops = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final WorldBorder worldBorder = new WorldBorder();
    private Difficulty difficulty = Difficulty.NORMAL;
    /** Every sound played, in order, for a run to read. */
    public final List<Sound> sounds = new ArrayList<>();
    /** Block cracks shown now, by breaker id (destroyBlockProgress). */
    public final Map<Integer, Crack> cracks = new HashMap<>();
    /** Entity events broadcast (e.g. 60, the death poof), in order. */
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    /** Explosions made, in order; they break and hurt nothing here. */
    public final List<Explosion> explosions = new ArrayList<>();

    public record Sound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record Crack(BlockPos pos, int stage) {
    }

    public record EntityEvent(Entity entity, byte id) {
    }

    protected Level(ResourceKey<Level> dimension, boolean clientSide, long seed) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        // Seeded so that runs repeat; the game's level random is not seeded from the world seed.
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    /** Sets the difficulty, as /difficulty does. */
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * The game builds this from the difficulty, the day time and the chunk's inhabited time; this
     * ignores all of them.
     */
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance();
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public WorldBorder m_6857_() {
        return worldBorder;
    }

    public int m_151558_() {
        return MAX_Y;
    }

    public int m_141937_() {
        return MIN_Y;
    }

    /** isLoaded: every position inside the build height is (there are no chunks to load). */
    public boolean m_46805_(BlockPos pos) {
        return pos.m_123342_() >= MIN_Y && pos.m_123342_() < MAX_Y;
    }

    // Blocks

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    /**
     * setBlock: puts the state in the map (air removes it). A block entity stays while the block stays the
     * same; an EntityBlock placed anew gets a fresh one. False outside the build height or when nothing
     * changes.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored: unlike the game, no neighbour updates, onPlace or onRemove run.
        if (!m_46805_(pos)) {
            return false;
        }
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        long column = column(pos);
        if (state.m_60795_()) {
            blocks.remove(pos);
            if (columnTops.get(column) == pos.m_123342_()) {
                columnTops.remove(column);
                for (int y = pos.m_123342_() - 1; y >= MIN_Y; y--) {
                    if (blocks.containsKey(new BlockPos(pos.m_123341_(), y, pos.m_123343_()))) {
                        columnTops.put(column, y);
                        break;
                    }
                }
            }
        } else {
            blocks.put(pos, state);
            columnTops.merge(column, pos.m_123342_(), Math::max);
        }
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
                if (blockEntity != null) {
                    blockEntity.m_142339_(this);
                    blockEntities.put(pos, blockEntity);
                }
            }
        }
        return true;
    }

    /** setBlockAndUpdate */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /** removeBlock: leaves air. */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** destroyBlock: air in its place, and its drops as item entities when asked. */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        if (drop && this instanceof ServerLevel serverLevel) {
            for (ItemStack stack : Block.m_49874_(state, serverLevel, pos, m_7702_(pos), breaker, ItemStack.f_41583_)) {
                // Drops appear at the block centre with no spread, where the game scatters them.
                m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack));
            }
        }
        // The game leaves the block's fluid, such as a waterlogged block's water, and shows break
        // particles; here it is always air and nothing shows.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** destroyBlockProgress: stage 0-9 shows a crack, any other value clears the breaker's crack. */
    public void m_6801_(int breakerId, BlockPos pos, int stage) {
        if (stage >= 0 && stage < 10) {
            cracks.put(breakerId, new Crack(pos.m_7949_(), stage));
        } else {
            cracks.remove(breakerId);
        }
    }

    /** canSeeSky: no non-air block above the position. */
    public boolean m_45527_(BlockPos pos) {
        Integer top = columnTops.get(column(pos));
        // Any non-air block above hides the sky, glass too, where the game goes by sky light.
        return top == null || top <= pos.m_123342_();
    }

    private static long column(BlockPos pos) {
        return ((long) pos.m_123341_() << 32) | (pos.m_123343_() & 0xFFFFFFFFL);
    }

    /** Runs the ticker of every block entity whose block gives one. */
    @SuppressWarnings("unchecked")
    protected void tickBlockEntities() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockPos pos = blockEntity.m_58899_();
            BlockState state = m_8055_(pos);
            if (blockEntities.get(pos) == blockEntity && state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntityTicker<BlockEntity> ticker = entityBlock.m_142354_(this, state,
                        (BlockEntityType<BlockEntity>) blockEntity.m_58903_());
                if (ticker != null) {
                    ticker.m_155252_(this, pos, state, blockEntity);
                }
            }
        }
    }

    // Collisions

    /** getBlockCollisions: the collision shapes, in world coordinates, of the blocks the box overlaps. */
    public Iterable<VoxelShape> m_186434_(Entity entity, AABB box) {
        List<VoxelShape> shapes = new ArrayList<>();
        for (BlockPos pos : BlockPos.m_121976_((int) Math.floor(box.f_82288_), (int) Math.floor(box.f_82289_),
                (int) Math.floor(box.f_82290_), (int) Math.floor(box.f_82291_), (int) Math.floor(box.f_82292_),
                (int) Math.floor(box.f_82293_))) {
            BlockState state = m_8055_(pos);
            if (state.m_60795_()) {
                continue;
            }
            VoxelShape shape = state.m_60812_(this, pos).m_83216_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            if (shape.m_83299_().stream().anyMatch(part -> part.m_82381_(box))) {
                shapes.add(shape);
            }
        }
        return shapes;
    }

    /** noCollision: no block shape overlaps the box. */
    public boolean m_45756_(Entity entity, AABB box) {
        // The game also counts hard-collision entities and the world border; only blocks count
        // here.
        return !m_186434_(entity, box).iterator().hasNext();
    }

    public boolean m_45786_(Entity entity) {
        return m_45756_(entity, entity.m_20191_());
    }

    // Entities

    /** addFreshEntity: false for one already removed or already here. */
    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    /** The entities not removed, players too. */
    protected List<Entity> liveEntities() {
        return entities.stream().filter(entity -> !entity.m_213877_()).toList();
    }

    /** getEntitiesOfClass: live entities of the class whose box overlaps the given one. */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return liveEntities().stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().m_82381_(box) && filter.test(entity)).toList();
    }

    public List<? extends Player> m_6907_() {
        return liveEntities().stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    /** Ticks every live entity that is not a player (the server ticks players), then forgets removed ones. */
    protected void tickEntities() {
        for (Entity entity : liveEntities()) {
            if (!(entity instanceof Player) && !entity.m_213877_()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::m_213877_);
    }

    /** broadcastEntityEvent: kept in entityEvents. */
    public void m_7605_(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
    }

    /** explode: kept in explosions; with ExplosionInteraction.NONE it breaks no blocks. */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius);
        explosions.add(explosion);
        return explosion;
    }

    // Sounds

    /** playSound at the centre of a block. */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    /** playSound: kept in sounds. */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(player, x, y, z, sound, source, volume, pitch));
    }

    public enum ExplosionInteraction {
        NONE
    }
}
