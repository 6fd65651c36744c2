/*
 * Registers the Create integration content (plain items, kinetic blocks, a press, a casing and a
 * tank) through one CreateRegistrate instance, and keeps each returned entry in a private static
 * field that a matching getter returns. Everything happens in register, which must run before any
 * getter is read; until then every getter returns null. Inside register, each block is registered
 * before the block entity that names it in validBlocks. The encased shaft reads the casing only
 * through a supplier and is added as an encased variant of the deeper shaft. Block-state and
 * item-model lambdas build model files by reparenting Create's own models and swapping in this
 * mod's textures.
 */
package com.eltemex.resonant_synthesis.compat.create;

import com.eltemex.resonant_synthesis.ResonantSynthesis;
import com.eltemex.resonant_synthesis.compat.create.tank.OthersideTankBlock;
import com.eltemex.resonant_synthesis.compat.create.tank.OthersideTankBlockEntity;
import com.eltemex.resonant_synthesis.compat.create.tank.OthersideTankGenerator;
import com.eltemex.resonant_synthesis.compat.create.tank.OthersideTankModel;
import com.eltemex.resonant_synthesis.compat.create.tank.OthersideTankRenderer;
import com.simibubi.create.AllTags;
import com.simibubi.create.content.decoration.encasing.CasingBlock;
import com.simibubi.create.content.decoration.encasing.EncasedCTBehaviour;
import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockModel;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.data.SharedProperties;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.ItemEntry;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;

/**
 * Static holder with no instance state; register fills every field once, and the getters only hand
 * the stored entries back.
 */
public class RSCreateItems {

	/**
	 * Item entries are null until register assigns them; the entries, not the items, are stored,
	 * so get() resolves the registered item later.
	 */
	private static ItemEntry<Item> SCULK_CRYSTALLINE_FLOUR;
	private static ItemEntry<Item> SCULK_CAKE_BASE;
	private static ItemEntry<SculkCakeItem> SCULK_CAKE;
	
	private static ItemEntry<Item> DEEPER_ALLOY;
	private static ItemEntry<Item> SHEET_OF_THE_DEEPER;
	private static ItemEntry<Item> DEEPER_MECHANISM;
	private static ItemEntry<Item> INCOMPLETE_DEEPER_MECHANISM;
	
	private static ItemEntry<Item> OTHERSIDE_SHEET;
	
	/**
	 * Block entries; several of them are passed to validBlocks, to the encasing registry and to
	 * the casing supplier below, so their assignment order matters.
	 */
	private static BlockEntry<CasingBlock> DEEPER_CASING;
	private static BlockEntry<DeeperShaftBlock> DEEPER_SHAFT;
	private static BlockEntry<DeeperCogwheelBlock> DEEPER_COGWHEEL;
	private static BlockEntry<DeeperCogwheelBlock> DEEPER_LARGE_COGWHEEL;
	private static BlockEntry<DeeperPressBlock> DEEPER_PRESS;
	private static BlockEntry<DeeperEncasedShaftBlock> DEEPER_ENCASED_SHAFT;
	private static BlockEntry<OthersideTankBlock> OTHERSIDE_TANK;
	
	/**
	 * Block entity entries, each bound through validBlocks to the block entries assigned just
	 * before it.
	 */
	private static BlockEntityEntry<DeeperShaftBlockEntity> DEEPER_SHAFT_ENTITY;
	private static BlockEntityEntry<DeeperEncasedShaftBlockEntity> DEEPER_ENCASED_SHAFT_ENTITY;
	private static BlockEntityEntry<DeeperCogwheelBlockEntity> DEEPER_COGWHEEL_ENTITY;
	private static BlockEntityEntry<DeeperPressBlockEntity> DEEPER_PRESS_ENTITY;
	private static BlockEntityEntry<OthersideTankBlockEntity> OTHERSIDE_TANK_ENTITY;
	
	/**
	 * Builds and registers all content in a fixed order: items, casing, shaft and its entity,
	 * encased shaft and its entity, both cogwheels and their shared entity, press and its entity,
	 * then tank and its entity. Calling it twice would register the same names again and overwrite
	 * the fields.
	 */
	public static void register(@Nonnull ResourceKey<CreativeModeTab> creativeTab) {
		ResonantSynthesis.LOGGER.info("Registering Create integration items");

	    // The cast throws ClassCastException if the shared registrate is not a CreateRegistrate;
	    // it is needed because the Create-specific builder calls below, such as visual on block
	    // entities, come from that type.
	    CreateRegistrate registrate = (CreateRegistrate) ResonantSynthesis.registrate();
	    
	    // Each simple item gets RARE rarity and is added to the passed creative tab, which is why
	    // the tab key is a parameter of register.
	    SCULK_CRYSTALLINE_FLOUR = registrate.item("sculk_crystalline_flour", Item::new).properties(p -> p.rarity(Rarity.RARE)).tab(creativeTab).register();
		
	    SCULK_CAKE_BASE = registrate.item("sculk_cake_base", Item::new).properties(p -> p.rarity(Rarity.RARE)).tab(creativeTab).register();
	    
	    // The cake is tagged as special Blaze Burner fuel and as upright on belts; the raw TagKey
	    // array lets both tags go through one tag call.
	    SCULK_CAKE = registrate.item("sculk_cake", SculkCakeItem::new).properties(p -> p.rarity(Rarity.RARE))
	    		.tag(new TagKey[] { AllTags.AllItemTags.BLAZE_BURNER_FUEL_SPECIAL.tag, AllTags.AllItemTags.UPRIGHT_ON_BELT.tag })
	    		.onRegister(item -> {item.setBurnTime(24000);}).tab(creativeTab).register();
	    
	    DEEPER_ALLOY = registrate.item("deeper_alloy", Item::new).properties(p -> p.rarity(Rarity.RARE)).tab(creativeTab).register();
	    // Unlike the other deeper items, the sheet is also fire resistant.
	    SHEET_OF_THE_DEEPER = registrate.item("sheet_of_the_deeper", Item::new).properties(p -> p.rarity(Rarity.RARE).fireResistant()).tab(creativeTab).register();
	    DEEPER_MECHANISM = registrate.item("deeper_mechanism", Item::new).properties(p -> p.rarity(Rarity.RARE)).tab(creativeTab).register();
	    INCOMPLETE_DEEPER_MECHANISM = registrate.item("incomplete_deeper_mechanism", Item::new).properties(p -> p.rarity(Rarity.RARE)).tab(creativeTab).register();
	    
	    // The only plain item with EPIC rarity, and also fire resistant.
	    OTHERSIDE_SHEET = registrate.item("otherside_sheet", Item::new).properties(p -> p.rarity(Rarity.EPIC).fireResistant()).tab(creativeTab).register();
	    
	    // Starts from stone properties and then overrides the sound with wood and demands the
	    // right tool for drops; later properties calls override earlier ones.
	    DEEPER_CASING = registrate.block("deeper_casing", CasingBlock::new)
        		.initialProperties(SharedProperties::stone)
        		.properties(p -> p.sound(SoundType.WOOD).requiresCorrectToolForDrops())
        		.onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(RSSpriteShifts.DEEPER_CASING)))
		        .onRegister(CreateRegistrate.casingConnectivity((block, cc) -> cc.makeCasing(block, RSSpriteShifts.DEEPER_CASING)))
                .transform(b -> b.item()
                        .properties(p -> p.rarity(Rarity.RARE))
                        .tab(creativeTab)
                        .build())
                .register();
	    
	    // noOcclusion keeps neighbouring faces drawn next to this thin block.
	    DEEPER_SHAFT = registrate.block("deeper_shaft", DeeperShaftBlock::new)
        		.initialProperties(SharedProperties::stone)
        		.properties(BlockBehaviour.Properties::noOcclusion)
                .blockstate((ctx, prov) -> {
                    // The block model has only a particle texture over the plain block parent; the
                    // item model below is the one that reuses Create's shaft geometry.
                    BlockModelBuilder blockModel = prov.models().getBuilder("block/deeper_shaft")
                            .parent(new ModelFile.UncheckedModelFile("block/block"))
                            .texture("particle", ResonantSynthesis.id("block/deeper_shaft"));
                    prov.getVariantBuilder(ctx.getEntry())
                            .forAllStatesExcept(state -> {
                            	Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
                                return ConfiguredModel.builder()
                                        .modelFile(blockModel)
                                        .rotationX(axis == Direction.Axis.Y ? 0 : 90)
                                        .rotationY(axis == Direction.Axis.X ? 90 : 0)
                                        .build();
                            }, BlockStateProperties.WATERLOGGED);
                })
                .item()
                .model((ctx, prov) -> {
                    // The item reuses Create's shaft model, with texture slots 0 and 1 pointed at
                    // this mod's side and top shaft textures.
                    prov.getBuilder(ctx.getName())
                            .parent(new ModelFile.UncheckedModelFile("create:block/shaft"))
                            .texture("0", ResonantSynthesis.id("block/deeper_shaft"))
                            .texture("1", ResonantSynthesis.id("block/deeper_shaft_top"))
                            .texture("particle", ResonantSynthesis.id("block/deeper_shaft"));
                })
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .build()
                .register();
		    // The block entity links to the shaft block through validBlocks and gets its visual
		    // from DeeperShaftVisual.
		    DEEPER_SHAFT_ENTITY = 
		            registrate.blockEntity("deeper_shaft", DeeperShaftBlockEntity::new)
		            .visual(() -> DeeperShaftVisual::new)
		            .validBlocks(DEEPER_SHAFT)
		            .register();
		    
		    // The casing is passed as a supplier, so DEEPER_CASING.get() runs only when the
		    // encased block asks for it, not while this builder chain is being set up.
		    DEEPER_ENCASED_SHAFT = registrate.block("deeper_encased_shaft", p -> new DeeperEncasedShaftBlock(p, () -> DEEPER_CASING.get()))
		    		.initialProperties(SharedProperties::stone)
		    		.properties(BlockBehaviour.Properties::noOcclusion)
		    		.transform(EncasingRegistry.addVariantTo(DEEPER_SHAFT))
		    		.onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(RSSpriteShifts.DEEPER_CASING)))
			        .onRegister(CreateRegistrate.casingConnectivity((block, cc) -> cc.makeCasing(block, RSSpriteShifts.DEEPER_CASING)))
		    		.blockstate((ctx, prov) -> {
		                // Reuses Create's encased shaft block model, swapping the casing and
		                // opening textures for this mod's casing and gearbox.
		                BlockModelBuilder blockModel = prov.models().getBuilder("block/deeper_encased_shaft")
		                        .parent(new ModelFile.UncheckedModelFile("create:block/encased_shaft/block"))
		                        .texture("casing", ResonantSynthesis.id("block/deeper_casing"))
		                        .texture("opening", ResonantSynthesis.id("block/deeper_gearbox"));
			        	prov.getVariantBuilder(ctx.getEntry())
			        	    .forAllStates(state -> {
			        	    	Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
			        	        return ConfiguredModel.builder()
			        	            .modelFile(blockModel)
			        	            .uvLock(true)
			        	            .rotationX(axis == Direction.Axis.Y ? 0 : 90)
			        	            .rotationY(axis == Direction.Axis.X ? 90 : axis == Direction.Axis.Z ? 180 : 0)
			        	            .build();
			        	    });
			        })
			        
			        .item()
			        .model((ctx, prov) -> {
			            // The item model uses Create's separate encased shaft item model with the
			            // same two texture swaps as the block.
			            prov.getBuilder(ctx.getName())
			                .parent(new ModelFile.UncheckedModelFile("create:block/encased_shaft/item"))
			                .texture("casing", ResonantSynthesis.id("block/deeper_casing"))
			                .texture("opening", ResonantSynthesis.id("block/deeper_gearbox"));
			        })
			        .properties(p -> p.rarity(Rarity.RARE))
			        .tab(creativeTab)
			        .build()			        
			        .register();
		    
	    // Bound only to the encased shaft, with its own visual class.
	    DEEPER_ENCASED_SHAFT_ENTITY = 
        		registrate.blockEntity("deeper_encased_shaft", DeeperEncasedShaftBlockEntity::new)
        		.visual(() -> DeeperEncasedShaftVisual::new)
        		.validBlocks(DEEPER_ENCASED_SHAFT)
        		.register();

	    // DeeperCogwheelBlock::small builds the small cogwheel; the large one below uses ::large
	    // from the same class.
	    DEEPER_COGWHEEL = registrate.block("deeper_cogwheel", DeeperCogwheelBlock::small)
	    		.initialProperties(SharedProperties::stone)
	    		.properties(BlockBehaviour.Properties::noOcclusion)
	    		.blockstate((ctx, prov) -> {
	                // Only the cog texture slot 1_2 and the particle change; the rest of Create's
	                // cogwheel model is kept.
	                BlockModelBuilder blockModel = prov.models().getBuilder("block/deeper_cogwheel")
	                		.parent(new ModelFile.UncheckedModelFile("create:block/cogwheel"))
	                        .texture("1_2", ResonantSynthesis.id("block/deeper_cogwheel"))
	                        .texture("particle", ResonantSynthesis.id("block/deeper_shaft"));
	                prov.getVariantBuilder(ctx.getEntry())
	                        .forAllStatesExcept(state -> {
	                        	Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
	                            return ConfiguredModel.builder()
	                                    .modelFile(blockModel)
	                                    .rotationX(axis == Direction.Axis.Y ? 0 : 90)
	                                    .rotationY(axis == Direction.Axis.X ? 90 : (axis == Direction.Axis.Z ? 180 : 0))
	                                    .build();
	                        }, BlockStateProperties.WATERLOGGED);
	            })
	    		.onRegister(CreateRegistrate.blockModel(() -> BracketedKineticBlockModel::new))
	    		.item()
                .model((ctx, prov) -> {
                    // The item model also fills slots 0 and 3 with the shaft side and top
                    // textures, which the block model leaves as they are.
                    prov.getBuilder(ctx.getName())
                            .parent(new ModelFile.UncheckedModelFile("create:block/cogwheel"))
                            .texture("1_2", ResonantSynthesis.id("block/deeper_cogwheel"))
                            .texture("0", ResonantSynthesis.id("block/deeper_shaft"))
                            .texture("3", ResonantSynthesis.id("block/deeper_shaft_top"))
                            .texture("particle", ResonantSynthesis.id("block/deeper_shaft"));
                })
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .build()
                .register();
	    
	    // The large cogwheel mirrors the small one, with its cog texture in slot 4 of Create's
	    // large cogwheel model.
	    DEEPER_LARGE_COGWHEEL = registrate.block("deeper_large_cogwheel", DeeperCogwheelBlock::large)
	    		.initialProperties(SharedProperties::stone)
	    		.properties(BlockBehaviour.Properties::noOcclusion)
	    		.blockstate((ctx, prov) -> {
	                BlockModelBuilder blockModel = prov.models().getBuilder("block/deeper_large_cogwheel")
	                		.parent(new ModelFile.UncheckedModelFile("create:block/large_cogwheel"))
	                        .texture("4", ResonantSynthesis.id("block/deeper_large_cogwheel"))
	                        .texture("particle", ResonantSynthesis.id("block/deeper_shaft"));
	                prov.getVariantBuilder(ctx.getEntry())
	                        .forAllStatesExcept(state -> {
	                        	Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
	                            return ConfiguredModel.builder()
	                                    .modelFile(blockModel)
	                                    .rotationX(axis == Direction.Axis.Y ? 0 : 90)
	                                    .rotationY(axis == Direction.Axis.X ? 90 : (axis == Direction.Axis.Z ? 180 : 0))
	                                    .build();
	                        }, BlockStateProperties.WATERLOGGED);
	            })
	    		.onRegister(CreateRegistrate.blockModel(() -> BracketedKineticBlockModel::new))
	    		.item()
                .model((ctx, prov) -> {
                    prov.getBuilder(ctx.getName())
                            .parent(new ModelFile.UncheckedModelFile("create:block/large_cogwheel"))
                            .texture("4", ResonantSynthesis.id("block/deeper_large_cogwheel"))
                            .texture("0", ResonantSynthesis.id("block/deeper_shaft"))
                            .texture("3", ResonantSynthesis.id("block/deeper_shaft_top"))
                            .texture("particle", ResonantSynthesis.id("block/deeper_shaft"));
                })
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .build()
                .register();
	    
	    // One block entity type serves both cogwheel sizes through validBlocks, and it registers
	    // both a visual and Create's bracketed kinetic renderer.
	    DEEPER_COGWHEEL_ENTITY = 
        		registrate.blockEntity("deeper_cogwheel", DeeperCogwheelBlockEntity::new)
        		.visual(() -> DeeperCogwheelVisual::create, false)
        		.validBlocks(DEEPER_COGWHEEL, DEEPER_LARGE_COGWHEEL)
        		.renderer(() -> BracketedKineticBlockEntityRenderer::new)
        		.register();

	    // The press shares the stone base and noOcclusion of the other kinetic blocks.
	    DEEPER_PRESS = registrate.block("deeper_press", DeeperPressBlock::new)
	    		.initialProperties(SharedProperties::stone)
	    		.properties(BlockBehaviour.Properties::noOcclusion)
	    		.blockstate((ctx, prov) -> {
	    			// horizontalBlock turns one model to face each horizontal direction; the
	    			// lambda returns the builder registered under block/deeper_press for every
	    			// state.
	    			prov.horizontalBlock(ctx.getEntry(), state -> 
	    					prov.models().getBuilder("block/deeper_press")
	    					.parent(new ModelFile.UncheckedModelFile("create:block/mechanical_press/block"))
	    					.texture("gearbox_top", ResonantSynthesis.id("block/deeper_casing"))
	    					.texture("gearbox", ResonantSynthesis.id("block/deeper_gearbox"))
	    					.texture("mechanical_press_top", ResonantSynthesis.id("block/deeper_press_top"))
	    					.texture("4", ResonantSynthesis.id("block/deeper_press_side"))
	    					.texture("mechanical_press_bottom", ResonantSynthesis.id("block/deeper_press_bottom"))
	    					.texture("particle", ResonantSynthesis.id("block/deeper_casing"))
	    			);
	    		})
	    		.item()
	    		.model((ctx, prov) -> {
                    // Only the item model names the shaft, press head and press pole textures; the
                    // block model covers the gearbox, top, side and bottom parts.
                    prov.getBuilder(ctx.getName())
                    .parent(new ModelFile.UncheckedModelFile("create:block/mechanical_press/item"))
                    .texture("0", ResonantSynthesis.id("block/deeper_shaft"))
                    .texture("1", ResonantSynthesis.id("block/deeper_shaft_top"))
                    .texture("mechanical_press_head", ResonantSynthesis.id("block/deeper_press_head"))
                    .texture("mechanical_press_pole", ResonantSynthesis.id("block/deeper_press_pole"))
                    .texture("gearbox_top", ResonantSynthesis.id("block/deeper_casing"))
                    .texture("gearbox", ResonantSynthesis.id("block/deeper_gearbox"))
                    .texture("mechanical_press_top", ResonantSynthesis.id("block/deeper_press_top"))
                    .texture("8", ResonantSynthesis.id("block/deeper_press_side"))
                    .texture("mechanical_press_bottom", ResonantSynthesis.id("block/deeper_press_bottom"))
                    .texture("particle", ResonantSynthesis.id("block/deeper_casing"));
                })
	    		.properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
	    		.build()
	    		.register();
	    
	    // The press entity registers both a visual and DeeperPressRenderer.
	    DEEPER_PRESS_ENTITY = registrate.blockEntity("deeper_press", DeeperPressBlockEntity::new)
	    		.visual(() -> DeeperPressVisual::new)
	    		.renderer(() -> DeeperPressRenderer::new)
	    		.validBlocks(DEEPER_PRESS)
	    		.register();
	    
	    // One generator instance serves the tank's whole block-state generation through the method
	    // reference below.
	    OthersideTankGenerator generator = new OthersideTankGenerator();
	    
	    // Hardness 5 and blast resistance 12 with a netherite sound; the block model is wrapped by
	    // OthersideTankModel::standard.
	    OTHERSIDE_TANK = registrate.block("otherside_tank", OthersideTankBlock::new)
	    		.initialProperties(SharedProperties::stone)
	    		.properties(p -> p.noOcclusion().strength(5f, 12f).sound(SoundType.NETHERITE_BLOCK))
	    		.blockstate(generator::generate)
	    		.onRegister(CreateRegistrate.blockModel(() -> OthersideTankModel::standard))
	    		.addLayer(() -> RenderType::cutoutMipped)
	    		.item()
	    		.model((ctx, prov) -> {
	    			// withExistingParent points at the mod's own single-window tank model, so that
	    			// model must be known when data generation runs, and slots 0, 1, 4 and 5 plus
	    			// the particle take the tank textures.
	    			prov.withExistingParent(ctx.getName(), prov.modLoc("block/otherside_tank/block_single_window"))
	    			.texture("5", prov.modLoc("block/otherside_tank_window_single"))
	    			.texture("1", prov.modLoc("block/otherside_tank"))
	    			.texture("particle", prov.modLoc("block/otherside_tank"))
	    			.texture("4", prov.modLoc("block/otherside_tank_inner"))
	    			.texture("0", prov.modLoc("block/otherside_tank_top"));
	    		})
	    		.properties(p -> p.rarity(Rarity.EPIC).fireResistant())
                .tab(creativeTab)
	    		.build()
	    		.register();
	    
	    // The tank entity registers only a renderer, with no visual, unlike the kinetic block
	    // entities.
	    OTHERSIDE_TANK_ENTITY = registrate.blockEntity("otherside_tank", OthersideTankBlockEntity::new)
	    		.renderer(() -> OthersideTankRenderer::new)
	    		.validBlocks(OTHERSIDE_TANK)
	    		.register();
	}
	
	/**
	 * Each getter returns the stored entry unchanged; before register runs it returns null.
	 */
	public static ItemEntry<Item> getSculkCrystallineFlour() {
		return SCULK_CRYSTALLINE_FLOUR;
	}
	
	public static ItemEntry<Item> getSculkCakeBase() {
		return SCULK_CAKE_BASE;
	}
	
	public static ItemEntry<SculkCakeItem> getSculkCake() {
		return SCULK_CAKE;
	}
	
	public static ItemEntry<Item> getDeeperAlloy() {
		return DEEPER_ALLOY;
	}
	
	public static ItemEntry<Item> getSheetOfTheDeeper() {
		return SHEET_OF_THE_DEEPER;
	}
	
	public static ItemEntry<Item> getDeeperMechanism() {
		return DEEPER_MECHANISM;
	}
	
	public static ItemEntry<Item> getIncompleteDeeperMechanism() {
		return INCOMPLETE_DEEPER_MECHANISM;
	}
	
	public static ItemEntry<Item> getOthersideSheet() {
		return OTHERSIDE_SHEET;
	}
	
	/**
	 * The casing entry is also read lazily by the encased shaft's supplier.
	 */
	public static BlockEntry<CasingBlock> getDeeperCasing() {
		return DEEPER_CASING;
	}
	
	public static BlockEntry<DeeperShaftBlock> getDeeperShaft() {
		return DEEPER_SHAFT;
	}
	
	/**
	 * Shaft block entity type, bound to the deeper shaft only.
	 */
	public static BlockEntityEntry<DeeperShaftBlockEntity> getDeeperShaftEntity() {
		return DEEPER_SHAFT_ENTITY;
	}
	
	public static BlockEntry<DeeperCogwheelBlock> getDeeperCogwheel() {
		return DEEPER_COGWHEEL;
	}
	
	public static BlockEntry<DeeperCogwheelBlock> getDeeperLargeCogwheel() {
		return DEEPER_LARGE_COGWHEEL;
	}
	
	/**
	 * A single type shared by the small and large cogwheel blocks.
	 */
	public static BlockEntityEntry<DeeperCogwheelBlockEntity> getDeeperCogwheelEntity() {
		return DEEPER_COGWHEEL_ENTITY;
	}
	
	public static BlockEntry<DeeperPressBlock> getDeeperPress() {
		return DEEPER_PRESS;
	}
	
	public static BlockEntityEntry<DeeperPressBlockEntity> getDeeperPressEntity() {
		return DEEPER_PRESS_ENTITY;
	}
	
	public static BlockEntry<DeeperEncasedShaftBlock> getDeeperEncasedShaft() {
		return DEEPER_ENCASED_SHAFT;
	}
	
	public static BlockEntityEntry<DeeperEncasedShaftBlockEntity> getDeeperEncasedShaftEntity() {
		return DEEPER_ENCASED_SHAFT_ENTITY;
	}
	
	public static BlockEntry<OthersideTankBlock> getOthersideTank() {
		return OTHERSIDE_TANK;
	}
	
	/**
	 * Tank block entity type, rendered through OthersideTankRenderer.
	 */
	public static BlockEntityEntry<OthersideTankBlockEntity> getOthersideTankEntity() {
		return OTHERSIDE_TANK_ENTITY;
	}
}
