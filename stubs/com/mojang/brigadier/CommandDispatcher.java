// Stand-in for Brigadier's dispatcher: follows the typed words and runs the last one's command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher {
    private final LiteralArgumentBuilder root = new LiteralArgumentBuilder("");

    public void register(LiteralArgumentBuilder command) {
        root.then(command);
    }

    public int execute(String input) {
        LiteralArgumentBuilder node = root;
        for (String word : input.split(" ")) {
            node = node.children.get(word);
            // Unknown words return 0; Brigadier throws.
            if (node == null)
                return 0;
        }
        return node.command == null ? 0 : node.command.applyAsInt(null);
    }
}
