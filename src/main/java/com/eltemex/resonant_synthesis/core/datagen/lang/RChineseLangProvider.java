/*
 * Supplies the Simplified Chinese text for the mod. addTranslations registers names for items,
 * blocks, the creative tab and the smithing template. It also adds tooltip lines for the ring and
 * the armor set, and advancement titles and descriptions, then ends with a migration fallback
 * call.
 */
package com.eltemex.resonant_synthesis.core.datagen.lang;

import com.eltemex.resonant_synthesis.core.registry.RSBlocks;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import net.minecraft.data.PackOutput;

public class RChineseLangProvider extends RLangProvider {
    public RChineseLangProvider(PackOutput output) {
        // The locale code zh_cn selects which language file these entries are written to, under
        // the resonant_synthesis namespace.
        super(output, "resonant_synthesis", "zh_cn");
    }

    @Override
    protected void addTranslations() {
        addItemGroup("tab", "谐振合成");

        addItem(RSItems.ring_silence, "寂静之戒");
        
        // 寂静之戒工具提示
        addTooltipItem(RSItems.ring_silence, "when_equip", "戴在手指上时：");
        // When the tooltip is formatted, %d takes an integer and %s takes a string, so the
        // arguments must come as number then name.
        addTooltipItem(RSItems.ring_silence, "armor", "+%d %s");
        // %% prints a literal percent sign, so a value of 10 renders as +10% followed by the name.
        addTooltipItem(RSItems.ring_silence, "speed", "+%d%% %s");
        // These are Minecraft formatting codes, not markup: §e turns the key name yellow and §8
        // switches back to dark gray.
        addTooltipItem(RSItems.ring_silence, "shift", "按住 §eSHIFT§8 查看详情");
        // §6 is gold and §d is light purple. The effect lines below each start with a dark gray
        // bullet (§8) followed by gray text (§7).
        addTooltipItem(RSItems.ring_silence, "details", "§6✦ §d特殊效果 §6✦");
        addTooltipItem(RSItems.ring_silence, "effect.sound", "§8▪ §7完全消除脚步声和落地声");
        addTooltipItem(RSItems.ring_silence, "effect.sculk", "§8▪ §7对幽匿感测体和催发体隐身");
        addTooltipItem(RSItems.ring_silence, "effect.warden", "§8▪ §7监守者的声波能力无法侦测");
        // §c and §4 render this warning in red and dark red, which sets the limitation apart from
        // the effects.
        addTooltipItem(RSItems.ring_silence, "limitations", "§c⚠ §4不会消除攻击或使用物品的声音");

        addItem(RSItems.otherside_ingot, "彼岸锭");
        addItem(RSItems.otherside_nugget, "彼岸粒");
        addItem(RSItems.otherside_fragment, "彼岸碎片");
        addItem(RSItems.ingot_of_the_deeper, "深层锭");
        addItem(RSItems.nugget_of_the_deeper, "深层粒");
        addItem(RSItems.sculk_crystal, "幽匿水晶");
        addBlock(RSBlocks.deepslate_sculk_ore, "深板岩幽匿矿石");
        addBlock(RSBlocks.sculk_stone_sculk_ore, "幽匿石幽匿矿石");
        addBlock(RSBlocks.gloomslate_sculk_ore, "幽暗板岩幽匿矿石");
        addBlock(RSBlocks.sculk_stone_otherside_ore, "幽匿石彼岸矿石");
        addBlock(RSBlocks.block_of_the_deeper, "深层块");
        addBlock(RSBlocks.otherside_block, "彼岸块");
        
        addItem(RSItems.otherside_helmet, "彼岸头盔");
        addItem(RSItems.otherside_chestplate, "彼岸胸甲");
        addItem(RSItems.otherside_leggings, "彼岸护腿");
        addItem(RSItems.otherside_boots, "彼岸靴子");
        addItem(RSItems.otherside_sword, "彼岸剑");
        addItem(RSItems.otherside_pickaxe, "彼岸镐");
        addItem(RSItems.otherside_axe, "彼岸斧");
        addItem(RSItems.otherside_shovel, "彼岸铲");
        addItem(RSItems.otherside_hoe, "彼岸锄");

        // 彼岸盔甲效果翻译
        add("item.resonant_synthesis.otherside_armor.shift", "按住 §eSHIFT§8 查看套装效果");
        add("item.resonant_synthesis.otherside_armor.fullset_title", "§6✦ §d全套奖励 §6✦");
        add("item.resonant_synthesis.otherside_armor.effect.immunity", "§8▪ §7免疫黑暗和失明效果");
        add("item.resonant_synthesis.otherside_armor.effect.resistance", "§8▪ §7永久抗性提升 I");
        add("item.resonant_synthesis.otherside_armor.effect.strength", "§8▪ §7永久力量 I");
        add("item.resonant_synthesis.otherside_armor.effect.silence", "§8▪ §7无声的脚步（如寂静之戒）");
        add("item.resonant_synthesis.otherside_armor.effect.sculk", "§8▪ §7对幽匿感测体和监守者隐身");

        addSmithingTemplate(RSItems.otherside_upgrade_smithing_template.get(), "锻造模板", "彼岸升级", "幽匿装备", "彼岸锭", "放入幽匿盔甲、武器或工具", "放入彼岸锭");

        // Each advancement has a pair of keys, .title and .description, under
        // advancement.resonant_synthesis.<name>.
        add("advancement.resonant_synthesis.root.title", "结晶回声");
        add("advancement.resonant_synthesis.root.description", "从深处获得幽匿水晶并开始你的旅程");
        add("advancement.resonant_synthesis.ingot_of_the_deeper.title", "黑暗锻造");
        add("advancement.resonant_synthesis.ingot_of_the_deeper.description", "制作深层锭");
        add("advancement.resonant_synthesis.otherside_fragment.title", "远古宝藏");
        add("advancement.resonant_synthesis.otherside_fragment.description", "在远古神殿中找到彼岸碎片");
        add("advancement.resonant_synthesis.otherside_ingot.title", "谐振之力");
        add("advancement.resonant_synthesis.otherside_ingot.description", "制作传说中的彼岸锭");
        add("advancement.resonant_synthesis.otherside_armor.title", "超越监守者");
        add("advancement.resonant_synthesis.otherside_armor.description", "获得全套彼岸盔甲");
        add("advancement.resonant_synthesis.ring_of_silence.title", "虚空般寂静");
        add("advancement.resonant_synthesis.ring_of_silence.description", "制作寂静之戒");
        add("advancement.resonant_synthesis.soul_collector.title", "灵魂收集者");
        add("advancement.resonant_synthesis.soul_collector.description", "使用灵魂捕获附魔捕获生物的灵魂");
        add("advancement.resonant_synthesis.master_of_stealth.title", "潜行大师");
        add("advancement.resonant_synthesis.master_of_stealth.description", "同时拥有彼岸盔甲和寂静之戒");

        addMigrationTranslationsFallback();
    }
}
