/*
 * Supplies Turkish display text for the same set of keys the Brazilian Portuguese provider fills:
 * creative tab, items, blocks, ring and armor tooltips, smithing template and advancements. The
 * constructor passes the mod id and the tr_tr locale to the base provider, and addTranslations
 * supplies every entry. Helper calls take registry entries, while armor tooltips and advancements
 * use add with keys written out in full. Formatting codes and placeholders are copied unchanged
 * from the other locale, and only the words between them are translated. The base class's
 * migration fallback runs once every explicit entry is in place.
 */
package com.eltemex.resonant_synthesis.core.datagen.lang;

import com.eltemex.resonant_synthesis.core.registry.RSBlocks;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import net.minecraft.data.PackOutput;

/**
 * Stateless. Its entries mirror the Portuguese provider key for key, so a key added to one locale
 * should be added to the other as well.
 */
public class RTurkishLangProvider extends RLangProvider {

    public RTurkishLangProvider(PackOutput output) {
        // tr_tr selects the Turkish locale. The mod id must match the resonant_synthesis segment
        // inside the raw keys passed to add further down.
        super(output, "resonant_synthesis", "tr_tr");
    }

    @Override
    protected void addTranslations() {

        addItemGroup("tab", "Rezonant Sentez");
        addItem(RSItems.ring_silence, "Sessizlik Yüzüğü");
        addTooltipItem(RSItems.ring_silence, "when_equip", "Parmağa Takıldığında:");
        // Kept identical to the other locale: an integer and a string argument, for example 3 and
        // Armor, render as +3 Armor.
        addTooltipItem(RSItems.ring_silence, "armor", "+%d %s");
        // The doubled %% prints one literal percent sign, so 15 and a name give +15% followed by
        // the name.
        addTooltipItem(RSItems.ring_silence, "speed", "+%d%% %s");
        // The Turkish suffix 'e comes after §8, so it renders dark gray like the rest of the
        // sentence, while only SHIFT stays yellow.
        addTooltipItem(RSItems.ring_silence, "shift", "Detaylar için §eSHIFT§8'e basın");
        // Gold §6 stars enclose the heading, and §d makes the heading text light purple.
        addTooltipItem(RSItems.ring_silence, "details", "§6✦ §dÖzel Etkiler §6✦");
        // Effect lines share the §8 bullet and §7 gray text prefix used in the other locale.
        addTooltipItem(RSItems.ring_silence, "effect.sound", "§8▪ §7Ayak seslerini ve inişleri tamamen susturur");
        addTooltipItem(RSItems.ring_silence, "effect.sculk", "§8▪ §7Sculk Sensörleri ve Katalizörleri için görünmez");
        addTooltipItem(RSItems.ring_silence, "effect.warden", "§8▪ §7Warden'ın sonik yetenekleri tarafından tespit edilemez");
        // A §c red warning mark and §4 dark-red text distinguish the limitation from the effects.
        addTooltipItem(RSItems.ring_silence, "limitations", "§c⚠ §4Saldırıları veya eşya kullanımını susturmaz");

        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_ingot, "Öte Taraf Külçesi");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_nugget, "Öte Taraf Parçası");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_fragment, "Öte Taraf Kırıntısı");
        // Item Adiciona uma tradução.
        addItem(RSItems.ingot_of_the_deeper, "Derinliklerin Külçesi");
        // Item Adiciona uma tradução.
        addItem(RSItems.nugget_of_the_deeper, "Derinliklerin Parçası");
        // Item Adiciona uma tradução.
        addItem(RSItems.sculk_crystal, "Sculk kristali");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.deepslate_sculk_ore, "Derin kayrak sculk cevheri");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.sculk_stone_sculk_ore, "Sculk Taşı Sculk Cevheri");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.gloomslate_sculk_ore, "Gloomslate Sculk Cevheri");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.sculk_stone_otherside_ore, "Sculk Taşı Öte Taraf Cevheri");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.block_of_the_deeper, "Derinliklerin Bloğu");
        // Bloco Adiciona uma tradução.
        addBlock(RSBlocks.otherside_block, "Öte Taraf Bloğu");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_helmet, "Öte Taraf Miğferi");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_chestplate, "Öte Taraf Göğüslüğü");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_leggings, "Öte Taraf Pantolonu");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_boots, "Öte Taraf Çizmeleri");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_sword, "Öte Taraf Kılıcı");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_pickaxe, "Öte Taraf Kazması");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_axe, "Öte Taraf Baltası");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_shovel, "Öte Taraf Küreği");
        // Item Adiciona uma tradução.
        addItem(RSItems.otherside_hoe, "Öte Taraf Çapası");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.shift", "Tam set etkileri için §eSHIFT§8'e basın");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.fullset_title", "§6✦ §dTam Set Bonusları §6✦");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.effect.immunity", "§8▪ §7Karanlık ve Körlüğe karşı bağışıklık");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.effect.resistance", "§8▪ §7Kalıcı Direnç I");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.effect.strength", "§8▪ §7Kalıcı Güç I");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.effect.silence", "§8▪ §7Sessiz ayak sesleri (Sessizlik Yüzüğü gibi)");
        // Tooltip
        add("item.resonant_synthesis.otherside_armor.effect.sculk", "§8▪ §7Sculk Sensörleri ve Warden için görünmez");

        // The item is unwrapped with get(), as in the other locale. The six strings follow the
        // same positional order as the Portuguese call: name, upgrade, applicable gear,
        // ingredient, base slot prompt, addition slot prompt.
        addSmithingTemplate(RSItems.otherside_upgrade_smithing_template.get(), "Demirci Şablonu", "Öte Taraf Yükseltmesi", "Muhafız Ekipmanı", "Öte Taraf Külçesi", "Muhafız zırh, silah veya alet ekleyin", "Öte Taraf Külçesi ekleyin");

        // --- KÖK ---
        add("advancement.resonant_synthesis.root.title", "Kristalleşmiş Yankılar");
        // Each advancement id receives a title and description pair under raw keys. Only the
        // values differ from the other locale.
        add("advancement.resonant_synthesis.root.description", "Derinliklerden Sculk Kristali edin ve yolculuğunuza başlayın");
        // --- DERİNLİKLERİN KÜLÇESİ ---
        add("advancement.resonant_synthesis.ingot_of_the_deeper.title", "Karanlıkta Dövülmüş");
        add("advancement.resonant_synthesis.ingot_of_the_deeper.description", "Derinliklerin Külçesini oluşturun");
        // --- ÖTE TARAF KIRINTISI ---
        add("advancement.resonant_synthesis.otherside_fragment.title", "Antik Hazineler");
        add("advancement.resonant_synthesis.otherside_fragment.description", "Antik Tapınakta bir Öte Taraf Kırıntısı bulun");
        // --- ÖTE TARAF KÜLÇESİ ---
        add("advancement.resonant_synthesis.otherside_ingot.title", "Rezonant Güç");
        add("advancement.resonant_synthesis.otherside_ingot.description", "Efsanevi Öte Taraf Külçesini üretin");
        // --- TAM ZIRH SETİ ---
        add("advancement.resonant_synthesis.otherside_armor.title", "Warden'ın Ötesinde");
        add("advancement.resonant_synthesis.otherside_armor.description", "Tam Öte Taraf Zırhı setini edinin");
        // --- SESSİZLİK YÜZÜĞÜ ---
        add("advancement.resonant_synthesis.ring_of_silence.title", "Boşluk Kadar Sessiz");
        add("advancement.resonant_synthesis.ring_of_silence.description", "Sessizlik Yüzüğünü üretin");
        // --- Ruh Toplayıcı ---
        add("advancement.resonant_synthesis.soul_collector.title", "Ruh Toplayıcı");
        add("advancement.resonant_synthesis.soul_collector.description", "Ruh Yakalama büyüsünü kullanarak bir yaratığın ruhunu yakalayın");
        // --- GİZLİLİK USTASI ---
        add("advancement.resonant_synthesis.master_of_stealth.title", "Gizlilik Ustası");
        add("advancement.resonant_synthesis.master_of_stealth.description", "Hem Öte Taraf Zırhına hem de Sessizlik Yüzüğüne sahip olun");
        // Runs after all explicit entries, mirroring the Portuguese provider. Its contents come
        // from the base provider.
        addMigrationTranslationsFallback();
    }
}
