// Stand-in for Minecraft's client world: knows its dimension's key.
package net.minecraft;

public record class_638(class_5321 method_27983) {
}
