// Stand-in for Minecraft's registry key: holds the dimension id.
package net.minecraft;

public record class_5321(String method_29177) {
}
