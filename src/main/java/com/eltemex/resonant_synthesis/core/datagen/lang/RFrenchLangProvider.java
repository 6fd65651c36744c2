/*
 * Fills the fr_fr translation table for the same namespace, using the same helpers and, for the
 * entries it sets, the same keys as the English provider. Some keys the English provider sets have
 * no French entry here, such as the attribute texts, the armor's from_warden line and the echo
 * shard advancement. Minecraft loads en_us beneath the chosen language, so those keys show their
 * English text. The migration and dummy-item texts are not spelled out here; they come from the
 * inherited fallback helper called at the end.
 */
package com.eltemex.resonant_synthesis.core.datagen.lang;

import com.eltemex.resonant_synthesis.core.registry.RSBlocks;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import net.minecraft.data.PackOutput;

public class RFrenchLangProvider extends RLangProvider {
    public RFrenchLangProvider(PackOutput output) {
        // Same mod id as the English provider; only the locale differs, which keeps both tables
        // under the same namespace.
        super(output, "resonant_synthesis", "fr_fr");
    }

    @Override
    protected void addTranslations() {
        // Creative tab
        addItemGroup("tab", "Synthèse Résonante");

        // ===== RING OF SILENCE =====
        addItem(RSItems.ring_silence, "Anneau du Silence");
        // Each ring key is built from the same item and suffix as in English, so the tooltip code
        // finds the French line without changes.
        addTooltipItem(RSItems.ring_silence, "when_equip", "Lorsqu'au Doigt :");
        addTooltipItem(RSItems.ring_silence, "armor", "+%d %s");
        // %% is doubled here as well, because a single % would be read as the start of a
        // placeholder.
        addTooltipItem(RSItems.ring_silence, "speed", "+%d%% %s");
        // The § codes are kept in the same positions as in English, so SHIFT stays yellow in both
        // languages.
        addTooltipItem(RSItems.ring_silence, "shift", "Appuyez sur §eSHIFT§8 pour les détails");
        addTooltipItem(RSItems.ring_silence, "details", "§6✦ §dEffets Spéciaux §6✦");
        addTooltipItem(RSItems.ring_silence, "effect.sound", "§8▪ §7Rend complètement silencieux les pas et les atterrissages");
        addTooltipItem(RSItems.ring_silence, "effect.sculk", "§8▪ §7Invisible aux Capteurs et Catalyseurs Sculk");
        addTooltipItem(RSItems.ring_silence, "effect.warden", "§8▪ §7Indétectable par les capacités soniques du Warden");
        addTooltipItem(RSItems.ring_silence, "limitations", "§c⚠ §4Ne rend pas silencieux les attaques ou l'utilisation d'objets");

        // ===== MATÉRIAUX BRUTS ET LINGOTS =====
        addItem(RSItems.otherside_ingot, "Lingot de l'Autre Côté");
        addItem(RSItems.otherside_nugget, "Pépite de l'Autre Côté");
        addItem(RSItems.otherside_fragment, "Fragment de l'Autre Côté");
        addItem(RSItems.ingot_of_the_deeper, "Lingot des Profondeurs");
        addItem(RSItems.nugget_of_the_deeper, "Pépite des Profondeurs");
        addItem(RSItems.sculk_crystal, "Cristal de Sculk");
        addBlock(RSBlocks.deepslate_sculk_ore, "Minerai de sculk des ardoises profondes");
        addBlock(RSBlocks.sculk_stone_sculk_ore, "Minerai de Sculk en Pierre de Sculk");
        addBlock(RSBlocks.gloomslate_sculk_ore, "Minerai de Sculk en Gloomslate");
        addBlock(RSBlocks.sculk_stone_otherside_ore, "Minerai de l'Autre Côté en Pierre de Sculk");
        addBlock(RSBlocks.block_of_the_deeper, "Bloc des Profondeurs");
        addBlock(RSBlocks.otherside_block, "Bloc de l'Autre Côté");

        // ===== ENSEMBLE D'ARMURE DE L'AUTRE CÔTÉ =====

        // Pièces d'armure
        addItem(RSItems.otherside_helmet, "Casque de l'Autre Côté");
        addItem(RSItems.otherside_chestplate, "Plastron de l'Autre Côté");
        addItem(RSItems.otherside_leggings, "Jambières de l'Autre Côté");
        addItem(RSItems.otherside_boots, "Bottes de l'Autre Côté");

        // Outils
        addItem(RSItems.otherside_sword, "Épée de l'Autre Côté");
        addItem(RSItems.otherside_pickaxe, "Pioche de l'Autre Côté");
        addItem(RSItems.otherside_axe, "Hache de l'Autre Côté");
        addItem(RSItems.otherside_shovel, "Pelle de l'Autre Côté");
        addItem(RSItems.otherside_hoe, "Houe de l'Autre Côté");

        // Info-bulles


        add("item.resonant_synthesis.otherside_armor.shift", "Appuyez sur §eSHIFT§8 pour les effets de l'ensemble complet");
        add("item.resonant_synthesis.otherside_armor.fullset_title", "§6✦ §dBonus d'Ensemble Complet §6✦");
        add("item.resonant_synthesis.otherside_armor.effect.immunity", "§8▪ §7Immunité aux Ténèbres et Cécité");
        // Unlike the English entries, these two embed the effect names directly instead of a %s
        // placeholder, so any argument passed for them is not shown.
        add("item.resonant_synthesis.otherside_armor.effect.resistance", "§8▪ §7Résistance I permanente");
        add("item.resonant_synthesis.otherside_armor.effect.strength", "§8▪ §7Force I permanente");
        add("item.resonant_synthesis.otherside_armor.effect.silence", "§8▪ §7Pas silencieux (comme l'Anneau du Silence)");
        add("item.resonant_synthesis.otherside_armor.effect.sculk", "§8▪ §7Invisible aux Capteurs Sculk et au Warden");

        // Modèle de Forge

        addSmithingTemplate(
                RSItems.otherside_upgrade_smithing_template.get(),
                "Modèle de forge",
                "Amélioration de l'Autre Côté",
                "Équipement du Warden",
                "Lingot de l'Autre Côté",
                "Ajoutez une pièce d'armure, une arme ou un outil du Warden",
                "Ajoutez un lingot de l'Autre Côté"
        );



        // ===== ADVANCEMENTS =====
        add("advancement.resonant_synthesis.root.title", "Échos Cristallisés");
        // The advancement keys mirror the English ones pair for pair, so each French title and
        // description replaces its English counterpart.
        add("advancement.resonant_synthesis.root.description", "Obtenez un Cristal de Sculk des profondeurs et commencez votre voyage");
        add("advancement.resonant_synthesis.ingot_of_the_deeper.title", "Forgé dans les Ténèbres");
        add("advancement.resonant_synthesis.ingot_of_the_deeper.description", "Créez un Lingot des Profondeurs");
        add("advancement.resonant_synthesis.otherside_fragment.title", "Trésors Anciens");
        add("advancement.resonant_synthesis.otherside_fragment.description", "Trouvez un Fragment de l'Autre Côté dans un Temple Ancien");
        add("advancement.resonant_synthesis.otherside_ingot.title", "Puissance Résonante");
        add("advancement.resonant_synthesis.otherside_ingot.description", "Fabriquez le légendaire Lingot de l'Autre Côté");
        add("advancement.resonant_synthesis.otherside_armor.title", "Au-delà du Warden");
        add("advancement.resonant_synthesis.otherside_armor.description", "Obtenez l'ensemble complet de l'Armure de l'Autre Côté");
        add("advancement.resonant_synthesis.ring_of_silence.title", "Silencieux comme le Vide");
        add("advancement.resonant_synthesis.ring_of_silence.description", "Fabriquez l'Anneau du Silence");
        add("advancement.resonant_synthesis.soul_collector.title", "Collecteur d'Âmes");
        // This description speaks of capturing a soul with an enchantment, while the English text
        // speaks of getting a spawn egg.
        add("advancement.resonant_synthesis.soul_collector.description", "Capturez l'âme d'une créature avec l'enchantement Capture d'Âme");
        add("advancement.resonant_synthesis.master_of_stealth.title", "Maître de la Furtivité");
        add("advancement.resonant_synthesis.master_of_stealth.description", "Possédez à la fois l'Armure de l'Autre Côté et l'Anneau du Silence");

        // Runs after every explicit entry and adds the migration and dummy-item texts through the
        // parent instead of literal add calls as in the English provider.
        addMigrationTranslationsFallback();
    }
}
