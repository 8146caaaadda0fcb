// Stand-in for Minecraft's Component: a line of text in one colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text, ChatFormatting colour) {
	public static Component literal(String text) { return new Component(text, null); }
	public Component withStyle(ChatFormatting colour) { return new Component(text, colour); }
}
