/*
 * Starts the client as "Alex" with standard error captured, checks the logged name, then renders
 * through the client's entity dispatcher into a buffer source that only records each requested
 * render type. A first pass with empty head slots must request nothing. After the helmet is
 * equipped on the player and the armour stand, a second pass must request the helmet's armour
 * render type three times: once from each renderer in the skin map and once from the stand.
 */
package com.eltemex.resonant_synthesis.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eltemex.resonant_synthesis.core.registry.RSItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.Test;

/** Client setup logs the user's name; both player skins and the armour stand draw the helmet layer. */
class ClientTest {
    @Test
    void clientSetupLogsTheUserAndTheHelmetLayerIsOnEveryPlayerSkinAndTheArmorStand() throws Exception {
        // A new game folder so that no leftover config changes startup.
        System.setProperty("fml.gameDir", Files.createTempDirectory("rs").toString());
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is swapped because that is where the name line is logged. The finally
        // block restores it even if start throws.
        System.setErr(new PrintStream(log, true));
        Minecraft minecraft;
        try {
            minecraft = Main.start("Alex");
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("MINECRAFT NAME >> Alex"), log.toString());

        // The started client also has a server, and its overworld gives the entities a level.
        ServerLevel level = FMLLoader.getServer().overworld();
        ServerPlayer player = new ServerPlayer(level, "Alex");
        ArmorStand stand = new ArmorStand(EntityType.ARMOR_STAND, level);
        EntityRenderDispatcher dispatcher = minecraft.getEntityRenderDispatcher();
        List<String> drawn = new ArrayList<>();
        // Records the render type's text and returns null, so the test sees which layers are
        // requested and nothing else.
        MultiBufferSource buffers = type -> {
            drawn.add(type.toString());
            return null;
        };
        Runnable renderAll = () -> {
            // Every renderer in the skin map is cast to PlayerRenderer and renders the same player
            // with zero angle, partial tick and light.
            dispatcher.getSkinMap().values().forEach(renderer -> ((PlayerRenderer) renderer).render(player, 0, 0, new PoseStack(), buffers, 0));
            dispatcher.getRenderer(stand).render(stand, 0, 0, new PoseStack(), buffers, 0);
        };
        renderAll.run();
        // With empty head slots, neither pass may request any buffer at all.
        assertEquals(List.of(), drawn);

        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(RSItems.otherside_helmet.get()));
        stand.setItemSlot(EquipmentSlot.HEAD, new ItemStack(RSItems.otherside_helmet.get()));
        renderAll.run();
        // Three equal entries: two from the skin renderers and one from the stand. The texture
        // path is built from the helmet's item id.
        assertEquals(Collections.nCopies(3, "armor_cutout_no_cull[resonant_synthesis:textures/models/armor/otherside_helmet.png]"), drawn);
    }
}
