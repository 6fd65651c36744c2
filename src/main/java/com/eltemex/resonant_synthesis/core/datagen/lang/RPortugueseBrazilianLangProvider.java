/*
 * Supplies Brazilian Portuguese display text for the mod's creative tab, items, blocks, tooltips,
 * smithing template and advancements while data is generated. The constructor fixes the mod id and
 * locale for the base provider, and addTranslations is the override through which every entry is
 * supplied. Items, blocks and ring tooltips go through typed helpers that take registry entries.
 * Armor tooltips and advancements use add with fully written keys, so their resonant_synthesis
 * segment has to be kept in step with the constructor's mod id by hand. The method ends with the
 * base class's migration fallback, after all explicit entries.
 */
package com.eltemex.resonant_synthesis.core.datagen.lang;

import com.eltemex.resonant_synthesis.core.registry.RSBlocks;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import net.minecraft.data.PackOutput;

/**
 * Keeps no state of its own. The Turkish provider registers the same set of keys, so an entry
 * added or renamed here should get its counterpart there to keep both locales covering the same
 * text.
 */
public class RPortugueseBrazilianLangProvider extends RLangProvider {

    public RPortugueseBrazilianLangProvider(PackOutput output) {
        // The mod id given here should equal the resonant_synthesis segment written into the raw
        // keys below, because add receives those keys as complete strings. pt_br is the locale
        // code handed to the base provider.
        super(output, "resonant_synthesis", "pt_br");
    }

    @Override
    protected void addTranslations() {

        // The tab is named by its short id tab rather than by a registry entry.
        addItemGroup("tab", "Síntese Ressonante");
        addItem(RSItems.ring_silence, "Anel do Silêncio");
        // Tooltip lines are keyed per item by a suffix such as when_equip. A suffix changed here
        // must also change wherever that key is read.
        addTooltipItem(RSItems.ring_silence, "when_equip", "Quando no Dedo:");
        // %d takes an integer argument and %s a string one, so 2 and Armor render as +2 Armor. The
        // string holds no words to translate and stays the same in every locale.
        addTooltipItem(RSItems.ring_silence, "armor", "+%d %s");
        // %% is an escaped literal percent sign, so an argument of 10 plus a name yields +10%
        // followed by the name. A lone % would instead be read as the start of a placeholder.
        addTooltipItem(RSItems.ring_silence, "speed", "+%d%% %s");
        // §e turns SHIFT yellow and §8 returns the rest of the line to dark gray. These formatting
        // codes are shared across locales.
        addTooltipItem(RSItems.ring_silence, "shift", "Pressione §eSHIFT§8 para detalhes");
        // §6 gives gold stars around the heading and §d makes its text light purple.
        addTooltipItem(RSItems.ring_silence, "details", "§6✦ §dEfeitos Especiais §6✦");
        // Each effect line uses the same prefix, a §8 dark-gray bullet followed by §7 gray text.
        addTooltipItem(RSItems.ring_silence, "effect.sound", "§8▪ §7Silencia completamente passos e aterrissagens");
        addTooltipItem(RSItems.ring_silence, "effect.sculk", "§8▪ §7Invisível para Sensores e Catalisadores Sculk");
        addTooltipItem(RSItems.ring_silence, "effect.warden", "§8▪ §7Indetectável pelas habilidades sônicas do Warden");
        // A §c red warning sign and §4 dark-red text set this limitation apart from the gray
        // effect lines.
        addTooltipItem(RSItems.ring_silence, "limitations", "§c⚠ §4Não silencia ataques ou uso de itens");


        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_ingot, "Barra do Outro Lado");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_nugget, "Pepita do Outro Lado");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_fragment, "Fragmento do Outro Lado");
        // Item Adiciona uma tradução.
        addItem(RSItems.ingot_of_the_deeper, "Barra das Profundezas");
        // Item Adiciona uma tradução.
        addItem(RSItems.nugget_of_the_deeper, "Pepita das Profundezas");
        // Item Adiciona uma tradução.
        addItem(RSItems.sculk_crystal, "Cristal de sculk");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.deepslate_sculk_ore, "Minério de sculk de ardósia profunda");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.sculk_stone_sculk_ore, "Minério de Sculk em Pedra de Sculk");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.gloomslate_sculk_ore, "Minério de Sculk em Gloomslate");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.sculk_stone_otherside_ore, "Minério do Outro Lado em Pedra de Sculk");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.block_of_the_deeper, "Bloco das Profundezas");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.otherside_block, "Bloco do Outro Lado");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_helmet, "Capacete do Outro Lado");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_chestplate, "Peitoral do Outro Lado");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_leggings, "Calças do Outro Lado");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_boots, "Botas do Outro Lado");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_sword, "Espada do Outro Lado");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_pickaxe, "Picareta do Outro Lado");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_axe, "Machado do Outro Lado");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_shovel, "Pá do Outro Lado");
        // Item   Adiciona uma tradução.
        addItem(RSItems.otherside_hoe, "Enxada do Outro Lado");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.shift", "Pressione §eSHIFT§8 para efeitos do conjunto completo");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.fullset_title", "§6✦ §dBônus de Conjunto Completo §6✦");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.effect.immunity", "§8▪ §7Imunidade à Escuridão e Cegueira");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.effect.resistance", "§8▪ §7Resistência I permanente");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.effect.strength", "§8▪ §7Força I permanente");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.effect.silence", "§8▪ §7Passos silenciosos (como Anel do Silêncio)");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.effect.sculk", "§8▪ §7Invisível para Sensores Sculk e Warden");

        // Unlike the other item calls, this one passes the item unwrapped with get(). The six
        // strings fill positional roles: name, upgrade, applicable gear, ingredient, then the two
        // slot prompts. The Turkish call keeps the same order.
        addSmithingTemplate(RSItems.otherside_upgrade_smithing_template.get(), "Molde de Ferraria", "Aprimoramento do Outro Lado", "Equipamento de Warden", "Barra do Outro Lado", "Adicione uma ferramenta, arma ou armadura de Warden", "Adicione uma Barra do Outro Lado");

        // --- RAIZ ---
        add("advancement.resonant_synthesis.root.title", "Ecos Cristalizados");
        // Advancement keys are raw strings with a title and description pair per id. The id
        // segment, such as ring_of_silence, does not follow the item field name ring_silence.
        add("advancement.resonant_synthesis.root.description", "Obtenha Cristal de Sculk das profundezas e comece sua jornada");
        // --- BARRA DAS PROFUNDEZAS ---
        add("advancement.resonant_synthesis.ingot_of_the_deeper.title", "Forjado na Escuridão");
        add("advancement.resonant_synthesis.ingot_of_the_deeper.description", "Crie uma Barra das Profundezas");
        // --- FRAGMENTO ---
        add("advancement.resonant_synthesis.otherside_fragment.title", "Tesouros Antigos");
        add("advancement.resonant_synthesis.otherside_fragment.description", "Encontre um Fragmento do Outro Lado em um Templo Antigo");
        // --- BARRA DO OUTRO LADO ---
        add("advancement.resonant_synthesis.otherside_ingot.title", "Poder Ressonante");
        add("advancement.resonant_synthesis.otherside_ingot.description", "Fabrique a lendária Barra do Outro Lado");
        // --- CONJUNTO COMPLETO ---
        add("advancement.resonant_synthesis.otherside_armor.title", "Além do Warden");
        add("advancement.resonant_synthesis.otherside_armor.description", "Obtenha o conjunto completo de Armadura do Outro Lado");
        // --- ANEL DO SILENCIO ---
        add("advancement.resonant_synthesis.ring_of_silence.title", "Silencioso como o Vazio");
        add("advancement.resonant_synthesis.ring_of_silence.description", "Fabrique o Anel do Silêncio");
        // --- Coletor de Almas ---
        add("advancement.resonant_synthesis.soul_collector.title", "Coletor de Almas");
        add("advancement.resonant_synthesis.soul_collector.description", "Capture a alma de uma criatura usando o encantamento Captura de Alma");
        // --- MESTRE DA FURTIVIDADE ---
        add("advancement.resonant_synthesis.master_of_stealth.title", "Mestre da Furtividade");
        add("advancement.resonant_synthesis.master_of_stealth.description", "Possua tanto a Armadura do Outro Lado quanto o Anel do Silêncio");
        // Called last, after every explicit entry above. What it adds is defined in the base
        // provider.
        addMigrationTranslationsFallback();
        }

}
