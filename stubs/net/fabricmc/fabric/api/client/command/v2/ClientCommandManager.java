// Stand-in for Fabric API's client command manager: makes literal command words.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class ClientCommandManager {
    public static LiteralArgumentBuilder literal(String name) {
        return new LiteralArgumentBuilder(name);
    }
}
