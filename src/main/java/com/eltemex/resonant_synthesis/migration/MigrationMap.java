/*
 * Static tables from old resonant_synthesis paths to full ids under create_resonant_synthesis,
 * kept separately for items and blocks. The static block fills them once at class load.
 * registerItem adds item-only entries, and registerBlockAndItem puts the same id into both maps.
 * One block-only entry is added directly. Lookups take the bare path without a namespace, and
 * callers receive read-only views of the maps.
 */
package com.eltemex.resonant_synthesis.migration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MigrationMap {

    public static final String OLD_MOD_ID = "resonant_synthesis";
    public static final String NEW_MOD_ID = "create_resonant_synthesis";
    public static final String CREATE_MOD_ID = "create";

    public static final String DUMMY_ITEM_ID = "dummy_item";
    public static final String DUMMY_BLOCK_ID = "dummy_block";

    /**
     * Keys are paths without a namespace, and values are complete namespaced ids ready for
     * ResourceLocation parsing.
     */
    private static final Map<String, String> ITEM_MIGRATIONS = new HashMap<>();
    private static final Map<String, String> BLOCK_MIGRATIONS = new HashMap<>();

    static {
        // ===== 纯物品迁移 =====
        registerItem("sculk_crystalline_flour");
        registerItem("sculk_cake_base");
        registerItem("sculk_cake");
        registerItem("deeper_alloy");
        registerItem("sheet_of_the_deeper");
        registerItem("otherside_sheet");
        registerItem("deeper_mechanism");
        registerItem("incomplete_deeper_mechanism");
        registerItem("resonarium_bucket");

        // ===== 可放置内容（方块 + 物品）=====
        registerBlockAndItem("deeper_casing");
        registerBlockAndItem("deeper_shaft");
        registerBlockAndItem("deeper_cogwheel");
        registerBlockAndItem("deeper_large_cogwheel");
        registerBlockAndItem("deeper_press");
        registerBlockAndItem("deeper_encased_shaft");
        registerBlockAndItem("otherside_tank");

        // ===== 纯方块迁移 =====
        BLOCK_MIGRATIONS.put("resonarium", "create_resonant_synthesis:resonarium");
    }

    private static void registerItem(String path) {
        // For example, deeper_alloy maps to create_resonant_synthesis:deeper_alloy. Registering
        // the same path again overwrites the earlier entry.
        ITEM_MIGRATIONS.put(path, NEW_MOD_ID + ":" + path);
    }

    private static void registerBlockAndItem(String path) {
        // Both maps get the same id, so a placed block and an item stack of one path migrate to
        // the same target.
        String newId = NEW_MOD_ID + ":" + path;
        ITEM_MIGRATIONS.put(path, newId);
        BLOCK_MIGRATIONS.put(path, newId);
    }

    public static String getMigratedItem(String oldPath) {
        // Returns null for any unmapped path. The key must be the path alone, such as
        // deeper_alloy, not resonant_synthesis:deeper_alloy.
        return ITEM_MIGRATIONS.get(oldPath);
    }

    public static String getMigratedBlock(String oldPath) {
        return BLOCK_MIGRATIONS.get(oldPath);
    }

    public static boolean isMigratedItem(String oldPath) {
        return ITEM_MIGRATIONS.containsKey(oldPath);
    }

    public static boolean isMigratedBlock(String oldPath) {
        return BLOCK_MIGRATIONS.containsKey(oldPath);
    }

    public static Map<String, String> getItemMigrations() {
        // The result is a read-only view backed by the live map, not a copy.
        return Collections.unmodifiableMap(ITEM_MIGRATIONS);
    }

    public static Map<String, String> getBlockMigrations() {
        return Collections.unmodifiableMap(BLOCK_MIGRATIONS);
    }
}
