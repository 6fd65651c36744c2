/*
 * Two static lookup tables, filled once when the class loads, map old item and block registry
 * paths to their current paths; keys and values are bare paths without a namespace.
 */
package com.eltemex.resonant_synthesis.core.events;

import java.util.HashMap;
import java.util.Map;

public class MissingMappingsHandler {

    private static final Map<String, String> ITEM_REMAPS = new HashMap<>();
    private static final Map<String, String> BLOCK_REMAPS = new HashMap<>();

    static {
        // Items
        ITEM_REMAPS.put("deep_resonant_ingot", "ingot_of_the_deeper");
        ITEM_REMAPS.put("deep_resonant_nugget", "nugget_of_the_deeper");
        ITEM_REMAPS.put("deep_resonant_sheet", "sheet_of_the_deeper");
        ITEM_REMAPS.put("resonant_alloy", "deeper_alloy");
        // Several old names share one target: resonant_sheet and deep_resonant_sheet both become
        // sheet_of_the_deeper.
        ITEM_REMAPS.put("resonant_sheet", "sheet_of_the_deeper");

        ITEM_REMAPS.put("resonant_mechanism", "deeper_mechanism");
        ITEM_REMAPS.put("incomplete_resonant_mechanism", "incomplete_deeper_mechanism");
        ITEM_REMAPS.put("otherside_plate", "otherside_sheet");

        // Blocks
        BLOCK_REMAPS.put("deep_resonant_block", "block_of_the_deeper");
        BLOCK_REMAPS.put("deep_resonant_casing", "deeper_casing");
        // Likewise deep_resonant_casing and resonant_casing both resolve to deeper_casing, so the
        // mapping is many-to-one and cannot be inverted.
        BLOCK_REMAPS.put("resonant_casing", "deeper_casing");
        BLOCK_REMAPS.put("resonant_shaft", "deeper_shaft");
        BLOCK_REMAPS.put("resonant_cogwheel", "deeper_cogwheel");
        BLOCK_REMAPS.put("resonant_large_cogwheel", "deeper_large_cogwheel");
        BLOCK_REMAPS.put("resonant_press", "deeper_press");
        BLOCK_REMAPS.put("resonant_encased_shaft", "deeper_encased_shaft");
    }
}
