// Stand-in for Minecraft's chat formatting: the colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060, field_1080, field_1075, field_1054
}
