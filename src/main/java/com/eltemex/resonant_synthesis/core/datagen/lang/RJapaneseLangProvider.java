/*
 * Generates the Japanese (ja_jp) language file for the resonant_synthesis mod during data
 * generation. addTranslations registers item and block names, tooltip lines, full-set armor texts,
 * smithing template texts and advancement titles and descriptions. It does this through the parent
 * provider's helpers, which build each key from an item's description id or from the mod id. It
 * ends with the shared migration strings, which are written in English.
 */
package com.eltemex.resonant_synthesis.core.datagen.lang;

import com.eltemex.resonant_synthesis.core.registry.RSBlocks;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import net.minecraft.data.PackOutput;

/**
 * 日本語ローカライズプロバイダー（ja_jp）
 */
public class RJapaneseLangProvider extends RLangProvider {

    public RJapaneseLangProvider(PackOutput output) {
        // The mod id given here is the prefix the helpers use for their keys, so
        // addItemGroup("tab", ...) becomes "itemGroup.resonant_synthesis.tab".
        super(output, "resonant_synthesis", "ja_jp");
    }

    /**
     * The LanguageProvider base class calls this when data is generated, and each key may be added
     * only once, so a repeated key fails the run instead of silently overwriting.
     */
    @Override
    protected void addTranslations() {
        // ========== クリエイティブタブ ==========
        addItemGroup("tab", "共鳴合成");

        // ========== 指輪 ==========
        addItem(RSItems.ring_silence, "沈黙の指輪");
        // addTooltipItem appends its second argument to the item's description id, giving keys
        // such as the ring's id followed by ".when_equip".
        addTooltipItem(RSItems.ring_silence, "when_equip", "指につけた時:");
        addTooltipItem(RSItems.ring_silence, "armor", "+%d %s");
        // %d and %s are placeholders filled by the code that shows the tooltip, and %% is printed
        // as a literal percent sign, so the values 10 and "Speed" render as "+10% Speed".
        addTooltipItem(RSItems.ring_silence, "speed", "+%d%% %s");
        // 詳細表示（Shift時）
        addTooltipItem(RSItems.ring_silence, "shift", "§eSHIFT§8を押して詳細を表示");
        // The § sequences are Minecraft formatting codes that set the colour of the text after
        // them, so they must stay in the translated text.
        addTooltipItem(RSItems.ring_silence, "details", "§6✦ §d特殊効果 §6✦");
        addTooltipItem(RSItems.ring_silence, "effect.sound", "§8▪ §7足音と着地音を完全に消す");
        addTooltipItem(RSItems.ring_silence, "effect.sculk", "§8▪ §7スカルクセンサーとスカルク触媒に不可視");
        addTooltipItem(RSItems.ring_silence, "effect.warden", "§8▪ §7ウォーデンの音波能力で検出されない");
        addTooltipItem(RSItems.ring_silence, "limitations", "§c⚠ §4攻撃やアイテム使用音は消えません");

        // ========== 鉱石・インゴット ==========
        addItem(RSItems.otherside_ingot, "彼方のインゴット");
        addItem(RSItems.otherside_nugget, "彼方のナゲット");
        addItem(RSItems.otherside_fragment, "彼方のかけら");
        addItem(RSItems.ingot_of_the_deeper, "深淵のインゴット");
        addItem(RSItems.nugget_of_the_deeper, "深淵のナゲット");
        addItem(RSItems.sculk_crystal, "スカルククリスタル");
        
        // ========== 鉱石ブロック ==========
        addBlock(RSBlocks.deepslate_sculk_ore, "深層スカルク鉱石");
        addBlock(RSBlocks.sculk_stone_sculk_ore, "スカルクストーンスカルク鉱石");
        addBlock(RSBlocks.gloomslate_sculk_ore, "グルームスレートスカルク鉱石");
        addBlock(RSBlocks.sculk_stone_otherside_ore, "スカルクストーン彼方鉱石");
        addBlock(RSBlocks.block_of_the_deeper, "深淵のブロック");
        addBlock(RSBlocks.otherside_block, "彼方のブロック");
        
        // ========== 彼方の防具 ==========
        addItem(RSItems.otherside_helmet, "彼方のヘルメット");
        addItem(RSItems.otherside_chestplate, "彼方のチェストプレート");
        addItem(RSItems.otherside_leggings, "彼方のレギンス");
        addItem(RSItems.otherside_boots, "彼方のブーツ");
        
        // ========== アイテムシリーズ ==========
        // 彼方の武器
        addItem(RSItems.otherside_sword, "アザーサイドの剣");
        addItem(RSItems.otherside_pickaxe, "アザーサイドのツルハシ");
        addItem(RSItems.otherside_axe, "アザーサイドの斧");
        addItem(RSItems.otherside_shovel, "アザーサイドのシャベル");
        addItem(RSItems.otherside_hoe, "アザーサイドのクワ");
        
        // ========== 彼方のフルセットボーナス ==========
        add("item.resonant_synthesis.otherside_armor.shift", "§eSHIFT§8を押してフルセット効果を表示");
        // These armor keys are written out with the full "item.resonant_synthesis." prefix rather
        // than derived from an item, so they only take effect where the tooltip code asks for
        // exactly the same strings.
        add("item.resonant_synthesis.otherside_armor.fullset_title", "§6✦ §dフルセットボーナス §6✦");
        add("item.resonant_synthesis.otherside_armor.effect.immunity", "§8▪ §7暗闇と盲目への完全耐性");
        add("item.resonant_synthesis.otherside_armor.effect.resistance", "§8▪ §7永続的な耐性 I");
        add("item.resonant_synthesis.otherside_armor.effect.strength", "§8▪ §7永続的な攻撃力上昇 I");
        add("item.resonant_synthesis.otherside_armor.effect.silence", "§8▪ §7静かな足音（沈黙の指輪同様）");
        add("item.resonant_synthesis.otherside_armor.effect.sculk", "§8▪ §7スカルクセンサーとウォーデンに不可視");
        
        // ========== アップグレードテンプレート ==========
        addSmithingTemplate(
            RSItems.otherside_upgrade_smithing_template.get(),
            "鍛冶型",
            "彼方のアップグレード",
            "ウォーデンの装備品",
            "彼方のインゴット",
            "ウォーデン製の防具、武器、道具を置いてください",
            "彼方のインゴットを置いてください"
        );
        
        // ========== 進捗 ==========
        // ルートタブ
        add("advancement.resonant_synthesis.root.title", "結晶化した反響");
        // Advancement keys are plain strings, and each one is used only where an advancement
        // definition refers to the same title or description key.
        add("advancement.resonant_synthesis.root.description", "深淵からスカルククリスタルを手に入れ、旅を始める");
        
        // 鉱石・素材
        add("advancement.resonant_synthesis.ingot_of_the_deeper.title", "闇の中で鍛造");
        add("advancement.resonant_synthesis.ingot_of_the_deeper.description", "深淵のインゴットを作成する");
        add("advancement.resonant_synthesis.otherside_fragment.title", "古代の財宝");
        add("advancement.resonant_synthesis.otherside_fragment.description", "古代神殿で彼方のかけらを見つける");
        add("advancement.resonant_synthesis.otherside_ingot.title", "共鳴する力");
        add("advancement.resonant_synthesis.otherside_ingot.description", "伝説の彼方のインゴットを作成する");
        
        // 防具・アイテム
        add("advancement.resonant_synthesis.otherside_armor.title", "ウォーデンを超えて");
        add("advancement.resonant_synthesis.otherside_armor.description", "彼方の防具フルセットを手に入れる");
        add("advancement.resonant_synthesis.ring_of_silence.title", "虚空のごとく静か");
        add("advancement.resonant_synthesis.ring_of_silence.description", "沈黙の指輪を作成する");
        
        // チャレンジ
        add("advancement.resonant_synthesis.soul_collector.title", "魂の収集者");
        add("advancement.resonant_synthesis.soul_collector.description", "魂の捕獲エンチャントでモブの魂を捕獲する");
        add("advancement.resonant_synthesis.master_of_stealth.title", "潜行の達人");
        add("advancement.resonant_synthesis.master_of_stealth.description", "彼方の防具と沈黙の指輪の両方を所持する");

        // This comes last and adds English strings under migration, dummy block and dummy item
        // keys, so a ja_jp client shows those messages in English. Adding any of these keys
        // earlier in this method would collide with the keys added here.
        addMigrationTranslationsFallback();
    }

}
