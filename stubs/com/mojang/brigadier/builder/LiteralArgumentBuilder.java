// Stand-in for Brigadier's literal node: a word, the words that may follow, and its command.
package com.mojang.brigadier.builder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder {
    public final String word;
    public final Map<String, LiteralArgumentBuilder> children = new HashMap<>();
    public ToIntFunction<Object> command;

    public LiteralArgumentBuilder(String word) {
        this.word = word;
    }

    public LiteralArgumentBuilder then(LiteralArgumentBuilder child) {
        // Repeated word replaces; Brigadier merges the nodes.
        children.put(child.word, child);
        return this;
    }

    public LiteralArgumentBuilder executes(ToIntFunction<Object> command) {
        this.command = command;
        return this;
    }
}
