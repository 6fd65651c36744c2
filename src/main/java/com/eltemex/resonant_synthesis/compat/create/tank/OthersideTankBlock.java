/*
 * Create fluid tank block whose right-click handling configures wireless linking. A held fluid
 * container moves fluid through the block's fluid capability, and a held Otherside tank item is
 * left to normal placement. Any other item becomes one of two frequency items on the multiblock's
 * controller, with the slot picked by which half of the tank face was hit. An empty hand toggles
 * the controller between public and private, or clears both frequencies when sneaking, and a
 * private controller rejects every player but its owner.
 */
package com.eltemex.resonant_synthesis.compat.create.tank;

import com.eltemex.resonant_synthesis.compat.create.RSCreateItems;
import com.simibubi.create.content.fluids.tank.FluidTankBlock;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidActionResult;
import net.neoforged.neoforge.fluids.FluidUtil;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class OthersideTankBlock extends FluidTankBlock {

    public OthersideTankBlock(BlockBehaviour.Properties properties) {
        super(properties, false);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        // Server side only, and only for a player placer: the placer becomes the owner, so a
        // freshly placed tank starts private. A non-player placer leaves it public.
        if (!level.isClientSide() && placer instanceof Player player) {
            withBlockEntityDo(level, pos, be -> {
                if (be instanceof OthersideTankBlockEntity otbe) {
                    otbe.setOwner(player.getUUID());
                }
            });
        }
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        if (stack.isEmpty()) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        // 1. Priority: If it's a bucket or fluid container, handle it normally (Wireless fill/drain)
        if (FluidUtil.getFluidHandler(stack).isPresent()) {
            // The client only reports success so the hand swings; the server does the transfer.
            if (level.isClientSide()) return ItemInteractionResult.SUCCESS;

            BlockEntity be = level.getBlockEntity(pos);
            if (be instanceof OthersideTankBlockEntity otbe) {
                // The capability registered for this block entity type resolves to the
                // controller's handler, so a click on any member block reaches the shared tank.
                IFluidHandler handler = level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
                // tryEmptyContainerAndStow pours the held container into the tank first. Only when
                // that moves nothing is the container filled from the tank instead.
                if (handler != null) {
                    // Try Empty (Drain to bucket)
                    FluidActionResult result = FluidUtil.tryEmptyContainerAndStow(stack, handler, null, Integer.MAX_VALUE, player, true);
                    
                    // If empty failed, try Fill (Fill from bucket)
                    if (!result.isSuccess()) {
                        result = FluidUtil.tryFillContainerAndStow(stack, handler, null, Integer.MAX_VALUE, player, true);
                    }

                    if (result.isSuccess()) {
                        // The returned stack replaces the held item, for example an empty bucket
                        // after a water bucket is poured out.
                        player.setItemInHand(hand, result.getResult());
                        
                        // Sync the controller to clients right away
                        FluidTankBlockEntity controllerBE = otbe.getControllerBE();
                        // The controller pushes its data to clients at once and is marked for
                        // saving, so the displayed level updates without waiting for the periodic
                        // check.
                        if (controllerBE != null) {
                            controllerBE.sendDataImmediately();
                            controllerBE.setChanged();
                        }
                        
                        level.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0f, 1.0f);
                        return ItemInteractionResult.SUCCESS;
                    }
                }
            }
            // If fluid handler but no interaction possible (e.g. full/empty), pass to default
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        // 2. If it's another Otherside Tank, it's for placement
        if (stack.getItem() instanceof BlockItem bi && bi.getBlock() instanceof OthersideTankBlock) {
            // Returning PASS lets the block item's normal placement run, so tanks can be extended
            // against this one.
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        // 3. Otherwise, use the held item as a frequency
        if (level.isClientSide()) return ItemInteractionResult.SUCCESS;

        // Frequency state lives on the controller, so a click on any member block writes there;
        // with no controller the click passes.
        InteractionResult beResult = onBlockEntityUse(level, pos, be -> {
            if (be instanceof OthersideTankBlockEntity otbe) {
                OthersideTankBlockEntity controller = getController(otbe);
                if (controller == null) return InteractionResult.PASS;
                // A rejected player still gets SUCCESS, so the click is consumed and no default
                // interaction runs.
                if (notOwner(controller, player)) return InteractionResult.SUCCESS;

                int slot = getClickedSlot(hitResult, controller);
                // setFrequency stores a one-item copy, so the held stack is not consumed.
                controller.setFrequency(slot, stack);
                player.displayClientMessage(Component.translatable("block.resonant_synthesis.otherside_tank.frequency_set"), true);
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.PASS;
        });

        // Only a consuming result stops the default block interaction.
        return beResult.consumesAction() ? ItemInteractionResult.SUCCESS : ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // ONLY handle empty hand clicks for ownership/config toggle
        if (!player.getMainHandItem().isEmpty()) {
            return InteractionResult.PASS;
        }

        if (level.isClientSide()) return InteractionResult.SUCCESS;

        return onBlockEntityUse(level, pos, be -> {
            if (be instanceof OthersideTankBlockEntity otbe) {
                OthersideTankBlockEntity controller = getController(otbe);
                if (controller == null) return InteractionResult.PASS;
                if (notOwner(controller, player)) return InteractionResult.SUCCESS;

                // Sneaking clears both slots, which unlinks the controller but keeps the owner.
                if (player.isShiftKeyDown()) {
                    controller.setFrequency(0, ItemStack.EMPTY);
                    controller.setFrequency(1, ItemStack.EMPTY);
                    player.displayClientMessage(Component.translatable("block.resonant_synthesis.otherside_tank.cleared"), true);
                    return InteractionResult.SUCCESS;
                }

                // notOwner has already stopped strangers, so only the owner can make a private
                // tank public, while any player can claim a public one.
                if (controller.getOwner() == null) {
                    controller.setOwner(player.getUUID());
                    player.displayClientMessage(Component.translatable("block.resonant_synthesis.otherside_tank.private").withStyle(ChatFormatting.GOLD), true);
                } else {
                    controller.setOwner(null);
                    player.displayClientMessage(Component.translatable("block.resonant_synthesis.otherside_tank.public").withStyle(ChatFormatting.GREEN), true);
                }
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.PASS;
        });
    }

    @Nullable
    private static OthersideTankBlockEntity getController(OthersideTankBlockEntity otbe) {
        // Returns the entity itself when it is the controller, otherwise its controller if that is
        // also an Otherside tank; any other controller, or none, gives null.
        if (otbe.isController()) return otbe;
        FluidTankBlockEntity cbe = otbe.getControllerBE();
        return cbe instanceof OthersideTankBlockEntity c ? c : null;
    }

    private static boolean notOwner(OthersideTankBlockEntity controller, Player player) {
        // A null owner never blocks anyone. A private tank blocks every player except its owner
        // and shows them a red message.
        if (controller.getOwner() != null && !controller.getOwner().equals(player.getUUID())) {
            player.displayClientMessage(Component.translatable("block.resonant_synthesis.otherside_tank.not_owner").withStyle(ChatFormatting.RED), true);
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the left half as seen by a player facing the clicked face, slot 1 the right, with
     * east as +X and south as +Z. For example, with w = 2 and the controller at x = 10, a
     * north-face hit at x = 11.5 gives relX = 1.5 > 1.0, so slot 0; the same point on the south
     * face gives slot 1. Hit height is never used.
     */
    private int getClickedSlot(BlockHitResult hit, OthersideTankBlockEntity controller) {
        // Picks slot 0 or 1 by which horizontal half of the whole tank was clicked,
        // measured from the controller's corner and mirrored per face.
        Vec3 hitPos = hit.getLocation();
        BlockPos controllerPos = controller.getBlockPos();
        int w = controller.getWidth();
        
        double relX = hitPos.x - controllerPos.getX();
        double relZ = hitPos.z - controllerPos.getZ();

        // Relative coordinates in [0, w]
        double centerX = w / 2.0;
        double centerZ = w / 2.0;

        Direction face = hit.getDirection();
        return (switch (face) {
            case NORTH -> relX > centerX;
            case SOUTH -> relX < centerX;
            case WEST -> relZ < centerZ;
            case EAST -> relZ > centerZ;
            // Top and bottom faces split on X only, with the west half giving slot 0.
            case UP, DOWN -> relX < centerX;
        }) ? 0 : 1;
    }

    @Override
    public Class<FluidTankBlockEntity> getBlockEntityClass() {
        // The double cast through Class<?> lets the subclass be returned where the parent's
        // Class<FluidTankBlockEntity> is expected.
        return (Class<FluidTankBlockEntity>) (Class<?>) OthersideTankBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends FluidTankBlockEntity> getBlockEntityType() {
        return (BlockEntityType) RSCreateItems.getOthersideTankEntity().get();
    }
}
