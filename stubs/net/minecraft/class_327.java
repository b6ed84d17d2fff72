// Stand-in for Minecraft's text renderer: nothing to hold.
package net.minecraft;

public class class_327 {
}
