package com.eltemex.resonant_synthesis.core.datagen.lang;

import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.data.LanguageProvider;

/**
 * 多言語対応LangProvider
 * 各言語用のサブクラスでaddTranslationsを実装
 */
public abstract class RLangProvider extends LanguageProvider {

    /**
     * Used as the namespace segment of every prefix-built key below.
     */
    protected final String modId;

    public RLangProvider(PackOutput output, String modid, String locale) {
        super(output, modid, locale);
        this.modId = modid;
    }

    /**
     * クリエイティブタブを追加
     * @param tabId タブの識別子
     * @param translate 翻訳テキスト
     */
    protected void addCreativeTab(String tabId, String translate) {
        // Produces "creative_tab.<modId>.<tabId>", a different key from addItemGroup's
        // "itemGroup.<modId>.<name>".
        add("creative_tab." + modId + "." + tabId, translate);
    }

    /**
     * アイテムのツールチップを追加
     * @param item アイテム
     * @param tooltip 翻訳テキスト
     */
    protected void addTooltip(ItemLike item, String tooltip) {
        // For an item whose description id is "item.resonant_synthesis.x", the key is
        // "item.resonant_synthesis.x.tooltip".
        add(item.asItem().getDescriptionId() + ".tooltip", tooltip);
    }

    /**
     * アイテムの説明文を追加
     * @param item アイテム
     * @param tooltip 翻訳テキスト
     */
    protected void addDescription(ItemLike item, String tooltip) {
        add(item.asItem().getDescriptionId() + ".description", tooltip);
    }

    /**
     * アイテムのツールチップを追加
     * @param itemKey アイテムのキー
     * @param tooltipKey ツールチップのキー
     * @param tooltip 翻訳テキスト
     */
    protected void addTooltipWithKey(String itemKey, String tooltipKey, String tooltip) {
        // The caller supplies the full item key. "item.m.x" and "line1" give
        // "item.m.x.tooltip.line1".
        add(itemKey + ".tooltip." + tooltipKey, tooltip);
    }

    /**
     * アイテムグループを追加
     * @param itemGroupName アイテムグループの識別子
     * @param translation 翻訳テキスト
     */
    protected void addItemGroup(String itemGroupName, String translation) {
        add("itemGroup." + modId + "." + itemGroupName, translation);
    }

    /**
     * 属性を追加
     * @param attributeName 属性の識別子
     * @param translation 翻訳テキスト
     */
    protected void addAttribute(String attributeName, String translation) {
        add("attribute." + modId + "." + attributeName, translation);
    }

    /**
     * コンテナを追加
     * @param containerName コンテナの識別子
     * @param translation 翻訳テキスト
     */
    protected void addContainer(String containerName, String translation) {
        add("container." + modId + "." + containerName, translation);
    }

    /**
     * クラフトを追加
     * @param craftingName クラフトの識別子
     * @param translation 翻訳テキスト
     */
    protected void addCrafting(String craftingName, String translation) {
        add("crafting." + modId + "." + craftingName, translation);
    }

    /**
     * メッセージを追加
     * @param messageName メッセージの識別子
     * @param translation 翻訳テキスト
     */
    protected void addMessage(String messageName, String translation) {
        add("message." + modId + "." + messageName, translation);
    }

    /**
     * ツールチップを追加
     * @param tooltipName ツールチップの識別子
     * @param translation 翻訳テキスト
     */
    protected void addTooltip(String tooltipName, String translation) {
        // A String argument selects this overload instead of the ItemLike one, and its key carries
        // no item id: "tooltip.<modId>.<name>".
        add("tooltip." + modId + "." + tooltipName, translation);
    }

    /**
     * ツールチップアイテムを追加
     * @param key アイテムの識別子
     * @param tooltipName ツールチップの識別子
     * @param translation 翻訳テキスト
     */
    protected void addTooltipItem(Supplier<? extends Item> key, String tooltipName, String translation) {
        // The supplier is resolved during data generation, so the item must already be registered
        // when this runs.
        add(key.get().getDescriptionId() + "." + tooltipName, translation);
    }

    /**
     * マテリアルを追加
     * @param materialName マテリアルの識別子
     * @param translation 翻訳テキスト
     */
    protected void addMaterial(String materialName, String translation) {
        add("material." + modId + "." + materialName, translation);
    }

    /**
     * 属性を追加
     * @param materialName 属性
     * @param translation 翻訳テキスト
     */
    protected void addAttribute(Attribute materialName, String translation) {
        // This uses the attribute's own description id, so attributes from other namespaces keep
        // their namespace instead of modId.
        add(materialName.getDescriptionId(), translation);
    }

    /**
     * JEIカテゴリを追加
     * @param categoryName カテゴリの識別子
     * @param translation 翻訳テキスト
     */
    protected void addJeiCategory(String categoryName, String translation) {
        add("jei.category." + modId + "." + categoryName, translation);
    }

    /**
     * クリエイト流体を追加
     * @param materialName 流体の識別子
     * @param translation 流体の翻訳
     * @param bucket バケツの翻訳
     */
    protected void addCreateFluid(String materialName, String translation, String bucket) {
        // A single name yields three keys. "foo" gives "block.<modId>.foo" and "fluid.<modId>.foo"
        // with the same text, plus "item.<modId>.foo_bucket" for the bucket.
        add("block." + modId + "." + materialName, translation);
        add("fluid." + modId + "." + materialName, translation);
        add("item." + modId + "." + materialName + "_bucket", bucket);
    }

    /**
     * 説明付きアイテムを追加するヘルパーメソッド
     * @param item アイテムのSupplier
     * @param displayName アイテムの表示名
     * @param description アイテムの説明文
     */
    private void addItemWithDescription(Supplier<? extends Item> item, String displayName, String description) {
        addItem(item, displayName);
        addDescription(item.get(), description);
    }

    /**
     * ツールチップ付きアイテムを追加するヘルパーメソッド
     * @param item アイテムのSupplier
     * @param displayName アイテムの表示名
     * @param tooltip ツールチップテキスト
     */
    private void addItemWithTooltip(Supplier<? extends Item> item, String displayName, String tooltip) {
        addItem(item, displayName);
        addTooltip(item.get(), tooltip);
    }

    /**
     * 複数行ツールチップ付きアイテムを追加するヘルパーメソッド
     * @param item アイテムのSupplier
     * @param displayName アイテムの表示名
     * @param tooltipLines ツールチップ行のリスト
     */
    private void addItemWithTooltips(Supplier<? extends Item> item, String displayName, List<String> tooltipLines) {
        addItem(item, displayName);
        for (int i = 0; i < tooltipLines.size(); i++) {
            addTooltipWithKey(item.get().getDescriptionId(), "line" + (i + 1), tooltipLines.get(i));
        }
    }

    /**
     * アイテムのパスを取得するヘルパーメソッド
     * @param item アイテム
     * @return アイテムのレジストリパス
     */
    protected String getItemPath(ItemLike item) {
        // requireNonNull throws if the item has no registry key. getPath drops the namespace, so
        // callers always pair the path with modId.
        return Objects.requireNonNull(BuiltInRegistries.ITEM.getKey(item.asItem())).getPath();
    }

    /**
     * マイグレーション関連の翻訳テキストを追加
     */
    protected void addMigrationTranslationsFallback() {
        // マイグレーション警告メッセージ（フォールバック）
        add("gui." + modId + ".migration_warning.title", "§6Resonant Synthesis§r split into two mods");
        add("gui." + modId + ".migration_warning.message", "Create kinetic components moved to §bCreate: Resonant Synthesis§r addon.\nInstall it to keep all kinetic machines and recipes!");
        add("gui." + modId + ".world_warning.title", "§eWarning: Missing Create: Resonant Synthesis");
        add("gui." + modId + ".world_warning.message", "This world may contain kinetic blocks from previous versions.\nInstall §bCreate: Resonant Synthesis§r, otherwise they will remain temporary dummy blocks.");

        // ダミーブロック/アイテム
        add("block." + modId + ".dummy_block", "Dummy Block (Resonant Synthesis)");
        add("item." + modId + ".dummy_block", "Dummy Block (Resonant Synthesis)");
        add("item." + modId + ".dummy_item", "Dummy Item (Resonant Synthesis)");
        // %s is filled with the id the dummy stands in for.
        add("tooltip." + modId + ".dummy_item.original", "Original ID: %s");
        add("tooltip." + modId + ".dummy_item.warning", "Item was moved to Create: Resonant Synthesis!");
        add("tooltip." + modId + ".dummy_item.hint", "Install Create: Resonant Synthesis to restore automatically.");
    }

    /**
     * 鍛冶型テンプレートの翻訳を追加
     */
    protected void addSmithingTemplate(ItemLike item, String smithingTemplateName, String smithingTemplateDescription, String smithingTemplateAppliesTo, String smithingTemplateUpgrade, String smithingTemplateBaseSlotDescription, String smithingTemplateAdditionsSlotDescription) {
        // The path is looked up once and shared by all six keys.
        String itemPath = getItemPath(item);

        // This matches the item's description id only when the item's namespace equals modId.
        // Otherwise the name never attaches.
        add("item." + modId + "." + itemPath, smithingTemplateName);
        // Uses an "upgrade." prefix, not "item.", so it cannot collide with the item keys below.
        add("upgrade." + modId + "." + itemPath, smithingTemplateDescription);
        // A path of "foo_template" gives "item.<modId>.foo_template.applies_to"; the next three
        // keys follow the same pattern.
        add("item." + modId + "." + itemPath + ".applies_to", smithingTemplateAppliesTo);
        add("item." + modId + "." + itemPath + ".ingredients", smithingTemplateUpgrade);
        add("item." + modId + "." + itemPath + ".base_slot_description", smithingTemplateBaseSlotDescription);
        add("item." + modId + "." + itemPath + ".additions_slot_description", smithingTemplateAdditionsSlotDescription);
    }
}
