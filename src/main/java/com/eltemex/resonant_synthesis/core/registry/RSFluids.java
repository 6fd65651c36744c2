/*
 * Declares the Resonarium liquid: a Forge fluid type with its client textures and fog, a still and
 * a flowing fluid, the liquid block that places it in the world, and the bucket that carries it.
 * Each entry is built by a supplier that runs only when its register fires. Because of this, the
 * fluids, block and bucket can point at one another through their registry handles whatever the
 * field order. register must be given the mod event bus so the fluid type and fluid registers take
 * part in registration.
 */
package com.eltemex.resonant_synthesis.core.registry;

import com.eltemex.resonant_synthesis.ResonantSynthesis;

import java.util.function.Consumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.joml.Vector3f;

/**
 * Fluides du mod.
 *
 * <p>Resonarium : liquide lumineux (niveau de lumière 15).</p>
 */
public class RSFluids {

    /**
     * Holds fluid types under the mod's namespace; entries are created only once this register is
     * attached to a bus.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "resonant_synthesis");

    /**
     * Holds the source and flowing fluids, both of which name the fluid type below through its
     * handle.
     */
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(ForgeRegistries.FLUIDS, "resonant_synthesis");

    /**
     * A fall distance modifier of 0 cancels fall damage for entities landing in the fluid. The
     * fluid cannot put out burning entities, boats do not float on it, and filling or emptying a
     * bucket plays the lava sounds.
     */
    public static final RegistryObject<FluidType> RESONARIUM_FLUID_TYPE = FLUID_TYPES.register(
            "resonarium_fluid",
            () -> new FluidType(FluidType.Properties.create()
                    .descriptionId("fluid.resonant_synthesis.resonarium")
                    .fallDistanceModifier(0.0F)
                    .canExtinguish(false)
                    .supportsBoating(false)
                    .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL_LAVA)
                    .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY_LAVA)
                    // Niveau de lumière 15
                    .lightLevel(15)
                    .density(3000)
                    .viscosity(6000)
                    .temperature(1300)
            ) {
                // Runs on the client only and supplies the textures and fog colour used to draw
                // the fluid.
                @Override
                public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                    // The anonymous extension keeps its texture paths as constants, so each getter
                    // returns the same ResourceLocation on every call.
                    consumer.accept(new IClientFluidTypeExtensions() {
                        private static final ResourceLocation STILL =
                                ResonantSynthesis.id("fluid/resonarium_still");
                        private static final ResourceLocation FLOWING =
                                ResonantSynthesis.id("fluid/resonarium_flow");
                        // The overlay seen from inside the fluid reuses the still texture path.
                        private static final ResourceLocation OVERLAY =
                                ResonantSynthesis.id("fluid/resonarium_still");

                        @Override public ResourceLocation getStillTexture()         { return STILL; }
                        @Override public ResourceLocation getFlowingTexture()       { return FLOWING; }
                        @Override public ResourceLocation getRenderOverlayTexture() { return OVERLAY; }

                        // Ignores the camera, the tick and the fog colour passed in, and always
                        // returns the same fixed colour, so fog inside the fluid never varies.
                        @Override
                        public Vector3f modifyFogColor(Camera camera, float partialTick,
                                                       ClientLevel level, int renderDistance,
                                                       float darkenWorldAmount, Vector3f fluidFogColor) {
                            return new Vector3f(0.2f, 0.1f, 0.3f);
                        }
                    });
                }
            }
    );

    // =========================================================================
    // Fluides
    // =========================================================================

    public static final RegistryObject<FlowingFluid> RESONARIUM_SOURCE = FLUIDS.register(
            "resonarium_source",
            () -> new ForgeFlowingFluid.Source(makeProperties())
    );

    /**
     * makeProperties gives both fluids the same type, source, flowing, block and bucket handles,
     * so placing, flowing and bucketing resolve to one set of entries.
     */
    public static final RegistryObject<FlowingFluid> RESONARIUM_FLOWING = FLUIDS.register(
            "resonarium_flowing",
            () -> new ForgeFlowingFluid.Flowing(makeProperties())
    );

    /**
     * Builds a fresh Properties on each call. The handles it reads are suppliers, so naming the
     * block and bucket declared further down works when the call happens at registration, after
     * all static fields are set. With a drop of 2 per block, the level falls 8, 6, 4, 2, so flow
     * reaches three blocks from a source. A slope distance of 2 limits how far the fluid searches
     * for a downward path.
     */
    private static ForgeFlowingFluid.Properties makeProperties() {
        return new ForgeFlowingFluid.Properties(
                RESONARIUM_FLUID_TYPE,
                RESONARIUM_SOURCE,
                RESONARIUM_FLOWING
        )
                .slopeFindDistance(2)
                .levelDecreasePerBlock(2)
                .block(RESONARIUM_BLOCK)
                .bucket(RESONARIUM_BUCKET);
    }

    // =========================================================================
    // Bloc — LiquidBlock basé sur les propriétés de la lave
    // =========================================================================

    public static final DeferredHolder<Block, LiquidBlock> RESONARIUM_BLOCK = RSBlocks.BLOCKS.register(
            "resonarium_block",
            () -> new LiquidBlock(
                    RESONARIUM_SOURCE,
                    BlockBehaviour.Properties.copy(Blocks.LAVA)
                            .noCollission()
                            .strength(100.0f)
                            .noLootTable()
            )
    );

    // =========================================================================
    // Seau
    // =========================================================================

    public static final DeferredHolder<Item, Item> RESONARIUM_BUCKET = RSItems.ITEMS.register(
            "resonarium_bucket",
            () -> new BucketItem(
                    RESONARIUM_SOURCE,
                    new Item.Properties()
                            .craftRemainder(Items.BUCKET)
                            .stacksTo(1)
            )
    );

    /**
     * Attaches only this class's fluid type and fluid registers; call it with the mod event bus
     * before registry events fire.
     */
    public static void register(IEventBus bus) {
        FLUID_TYPES.register(bus);
        FLUIDS.register(bus);
    }
}
