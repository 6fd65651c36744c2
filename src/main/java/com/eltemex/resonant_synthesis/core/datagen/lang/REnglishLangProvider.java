/*
 * Fills the en_us translation table for the resonant_synthesis namespace, with one inherited
 * helper call per entry inside addTranslations. Item and block names go through addItem and
 * addBlock, which take the registry holders. Ring tooltip lines go through addTooltipItem, which
 * takes the ring and a short suffix. Every other entry goes through add with a full literal key.
 * Many texts carry Minecraft § formatting codes and format placeholders, so the code that shows
 * them must pass arguments in the order the placeholders appear.
 */
package com.eltemex.resonant_synthesis.core.datagen.lang;

import com.eltemex.resonant_synthesis.core.registry.RSBlocks;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import net.minecraft.data.PackOutput;

public class REnglishLangProvider extends RLangProvider {
    public REnglishLangProvider(PackOutput output) {
        // The mod id and locale go to the parent provider, but the literal keys below repeat the
        // resonant_synthesis namespace by hand, so a change of mod id has to be made in both
        // places.
        super(output, "resonant_synthesis", "en_us");
    }

    /**
     * A key set here only takes effect if the code that displays the text asks for exactly the
     * same key, so renaming a key means renaming its lookup too.
     */
    @Override
    protected void addTranslations() {
        // Creative tab
        addItemGroup("tab", "Resonant Synthesis");

        // Custom attributes
        add("attribute.name.resonant_synthesis.sculk_ward", "Sculk Resistance");
        // The .desc key sits beside the attribute's name key and holds its longer description.
        add("attribute.name.resonant_synthesis.sculk_ward.desc", "Reduces damage taken from Warden and Sculk creatures.");


        // ===== RING OF SILENCE =====
        addItem(RSItems.ring_silence, "Ring of Silence");
        addTooltipItem(RSItems.ring_silence, "when_equip", "When on Finger:");
        // Two placeholders filled in order: the amount first, then the attribute name.
        addTooltipItem(RSItems.ring_silence, "armor", "+%d %s");
        // %% prints a literal percent sign, so an amount of 15 with a speed name reads +15%
        // followed by that name.
        addTooltipItem(RSItems.ring_silence, "speed", "+%d%% %s");
        // §e turns SHIFT yellow and §8 switches the rest of the line to dark gray.
        addTooltipItem(RSItems.ring_silence, "shift", "Press §eSHIFT§8 for details");
        // §6 makes the stars gold and §d makes the heading light purple.
        addTooltipItem(RSItems.ring_silence, "details", "§6✦ §dSpecial Effects §6✦");
        // Each effect line starts with a dark gray marker (§8) and continues in gray (§7).
        addTooltipItem(RSItems.ring_silence, "effect.sound", "§8▪ §7Completely silences footsteps and landings");
        addTooltipItem(RSItems.ring_silence, "effect.sculk", "§8▪ §7Invisible to Sculk Sensors and Catalysts");
        addTooltipItem(RSItems.ring_silence, "effect.warden", "§8▪ §7Undetectable by Warden's sonic abilities");
        // §c colours the warning sign red and §4 makes the text dark red, so the limitation stands
        // apart from the listed effects.
        addTooltipItem(RSItems.ring_silence, "limitations", "§c⚠ §4Does not silence attacks or item usage");

        // ===== RAW ORES AND INGOTS =====
        addItem(RSItems.otherside_ingot, "Otherside Ingot");
        addItem(RSItems.otherside_nugget, "Otherside Nugget");
        addItem(RSItems.otherside_fragment, "Otherside Fragment");
        addItem(RSItems.ingot_of_the_deeper, "Ingot of the Deeper");
        addItem(RSItems.nugget_of_the_deeper, "Nugget of the Deeper");
        addItem(RSItems.sculk_crystal, "Sculk crystal");
        addBlock(RSBlocks.deepslate_sculk_ore, "Deepslate sculk ore");
        addBlock(RSBlocks.sculk_stone_sculk_ore, "Sculk stone sculk ore");
        addBlock(RSBlocks.gloomslate_sculk_ore, "Gloomslate sculk ore");
        addBlock(RSBlocks.sculk_stone_otherside_ore, "Sculk stone otherside ore");
        addBlock(RSBlocks.block_of_the_deeper, "Block of the deeper");
        addBlock(RSBlocks.otherside_block, "Otherside block");

        // ===== OTHERSIDE ARMOR SET =====

        // Armor pieces
        addItem(RSItems.otherside_helmet, "Otherside Helmet");
        addItem(RSItems.otherside_chestplate, "Otherside Chestplate");
        addItem(RSItems.otherside_leggings, "Otherside Leggings");
        addItem(RSItems.otherside_boots, "Otherside Boots");

        // Tools
        addItem(RSItems.otherside_sword, "Otherside Sword");
        addItem(RSItems.otherside_pickaxe, "Otherside Pickaxe");
        addItem(RSItems.otherside_axe, "Otherside Axe");
        addItem(RSItems.otherside_shovel, "Otherside Shovel");
        addItem(RSItems.otherside_hoe, "Otherside Hoe");

        // Tooltips

        add("item.resonant_synthesis.otherside_armor.shift", "Press §eSHIFT§8 for full set effects");
        add("item.resonant_synthesis.otherside_armor.fullset_title", "§6✦ §5Full Set Bonus §6✦");
        add("item.resonant_synthesis.otherside_armor.effect.immunity", "§8▪ §7Immunity to Darkness and Blindness");
        // Resistance and strength have identical texts; the %s takes the effect name, so the
        // caller decides which effect each line names.
        add("item.resonant_synthesis.otherside_armor.effect.resistance", "§8▪ §7Permanent %s I");
        add("item.resonant_synthesis.otherside_armor.effect.strength", "§8▪ §7Permanent %s I");
        add("item.resonant_synthesis.otherside_armor.effect.silence", "§8▪ §7Silent footsteps (like Ring of Silence)");
        add("item.resonant_synthesis.otherside_armor.effect.sculk", "§8▪ §7Invisible to Sculk Sensors and Warden");
        add("item.resonant_synthesis.otherside_armor.from_warden", "Forged from the essence of the Deep Dark...");

        // Smithing Template
        addSmithingTemplate(
                RSItems.otherside_upgrade_smithing_template.get(),
                "Smithing Template",
                "Otherside Upgrade",
                "Warden Equipment",
                "Otherside Ingot",
                "Add Warden armor, weapon, or tool",
                "Add Otherside Ingot"
        );



        // ===== ADVANCEMENTS =====
        add("advancement.resonant_synthesis.root.title", "Crystallized Echoes");
        // Advancements come in title and description pairs that share the advancement id in the
        // middle of the key.
        add("advancement.resonant_synthesis.root.description", "Obtain Sculk Crystal from the depths and begin your journey");
        add("advancement.resonant_synthesis.ingot_of_the_deeper.title", "Forged in Darkness");
        add("advancement.resonant_synthesis.ingot_of_the_deeper.description", "Create an Ingot of the Deeper");
        add("advancement.resonant_synthesis.otherside_fragment.title", "Ancient Treasures");
        add("advancement.resonant_synthesis.otherside_fragment.description", "Find an Otherside Fragment in Ancient Temple");
        add("advancement.resonant_synthesis.otherside_ingot.title", "Resonant Power");
        add("advancement.resonant_synthesis.otherside_ingot.description", "Craft the legendary Otherside Ingot");
        add("advancement.resonant_synthesis.otherside_armor.title", "Beyond the Warden");
        add("advancement.resonant_synthesis.otherside_armor.description", "Obtain full set of Otherside Armor");
        add("advancement.resonant_synthesis.ring_of_silence.title", "Silent as the Void");
        add("advancement.resonant_synthesis.ring_of_silence.description", "Craft the Ring of Silence");
        add("advancement.resonant_synthesis.soul_collector.title",
                "Soul Collector");
        add("advancement.resonant_synthesis.soul_collector.description",
                "Obtain a mob's soul in the form of a spawn egg");
        add("advancement.resonant_synthesis.master_of_stealth.title",
                "Master of Stealth");
        add("advancement.resonant_synthesis.master_of_stealth.description",
                "Possess both Otherside Armor and Ring of Silence");

        add("advancement.resonant_synthesis.echo_shard_conversion.title",
                "Echoes of the Deep");
        add("advancement.resonant_synthesis.echo_shard_conversion.description",
                "Witness a Warden's sonic boom transform amethyst into an Echo Shard");


        // §r resets the formatting after the mod name, so the rest of the title is not styled
        // gold.
        add("gui.resonant_synthesis.migration_warning.title", "§6Resonant Synthesis§r split into two mods");
        // The \n splits the message over two lines on the screen.
        add("gui.resonant_synthesis.migration_warning.message",
                "Create kinetic components moved to §bCreate: Resonant Synthesis§r addon.\n" +
                        "Install it to keep all kinetic machines and recipes!");

        add("gui.resonant_synthesis.world_warning.title",
                "§eWarning: Missing Create: Resonant Synthesis");
        add("gui.resonant_synthesis.world_warning.message",
                "This world may contain kinetic blocks from previous versions.\n" +
                        "Install §bCreate: Resonant Synthesis§r, otherwise they will remain temporary dummy blocks.");

        // The block key and the item key get the same text, so the name reads the same whichever
        // of the two keys is looked up.
        add("block.resonant_synthesis.dummy_block", "Dummy Block (Resonant Synthesis)");
        add("item.resonant_synthesis.dummy_block", "Dummy Block (Resonant Synthesis)");
        add("item.resonant_synthesis.dummy_item", "Dummy Item (Resonant Synthesis)");
        // The %s receives the id the item had before it was replaced, so the player can see what
        // the dummy stands for.
        add("tooltip.resonant_synthesis.dummy_item.original", "Original ID: %s");
        add("tooltip.resonant_synthesis.dummy_item.warning", "Item was moved to Create: Resonant Synthesis!");
        add("tooltip.resonant_synthesis.dummy_item.hint", "Install Create: Resonant Synthesis to restore automatically.");


    }
}
